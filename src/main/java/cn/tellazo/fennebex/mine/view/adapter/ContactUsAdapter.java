/*
 * Binds one contact per row: name and address through MultiNameEntity.getLocalName, phone and
 * email as given, and a picture from the first image URL.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ContactUsAdapter extends BaseQuickAdapter<ContactUsEntity, BaseViewHolder> implements LoadMoreModule {

    public ContactUsAdapter(List<ContactUsEntity> data) {
        super(R.layout.item_contact_usp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactUsEntity infoBean) {
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        helper.setText(R.id.tel, infoBean.phone);
        helper.setText(R.id.email, infoBean.email);
        helper.setText(R.id.address, MultiNameEntity.getLocalName(infoBean.address));
        // Only the first image is shown. A null list, an empty list or an empty first URL all fall
        // back to the loading_pic drawable, which also replaces any image left in a recycled row.
        if (infoBean.images != null && infoBean.images.size() > 0) {
            String avatar = infoBean.images.get(0);
            if (!TextUtils.isEmpty(avatar)) {
                ImageManager.get().load(getContext(), avatar, helper.getView(R.id.image));
            } else {
                helper.setImageResource(R.id.image, R.drawable.loading_pic);
            }
        } else {
            helper.setImageResource(R.id.image, R.drawable.loading_pic);
        }
    }
}
