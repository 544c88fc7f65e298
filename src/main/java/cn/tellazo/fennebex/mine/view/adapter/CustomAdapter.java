/*
 * Binds one list in which each entry is either a letter header or a customer row, chosen by
 * isLetter. Both branches set the visibility of all eight views, so a recycled row never keeps
 * views from its previous type. setGone(id, true) hides a view and false shows it.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomAdapter extends BaseQuickAdapter<CustomerBriefEntity, BaseViewHolder> implements LoadMoreModule {

    public CustomAdapter(List<CustomerBriefEntity> data) {
        super(R.layout.item_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBriefEntity infoBean) {
        // A header shows only the letter view, with the entry's name as its text.
        if (infoBean.isLetter) {
            helper.setGone(R.id.letter, false);
            helper.setGone(R.id.name, true);
            helper.setGone(R.id.avatar, true);
            helper.setGone(R.id.letterInAvatar, true);
            helper.setGone(R.id.country, true);
            helper.setGone(R.id.company, true);
            helper.setGone(R.id.deleteBtn, true);
            helper.setGone(R.id.editBtn, true);
            helper.setText(R.id.letter, infoBean.name);
        } else {
            helper.setGone(R.id.letter, true);
            // The edit and delete buttons appear together, and only when showDeleteBtn is true.
            helper.setGone(R.id.deleteBtn, infoBean.showDeleteBtn?false:true);
            helper.setGone(R.id.editBtn, infoBean.showDeleteBtn?false:true);
            helper.setGone(R.id.name, false);
            helper.setGone(R.id.avatar, false);
            helper.setGone(R.id.country, false);
            helper.setGone(R.id.company, false);
            helper.setText(R.id.name, infoBean.name);//名称
            helper.setText(R.id.country, MultiNameEntity.getLocalName(infoBean.country));//国家
            helper.setText(R.id.company, infoBean.company);//公司名称
            // With no avatar URL, the entry's letter is shown over the shape_999999_dot drawable.
            // With a URL, the letter is hidden and the image loads with icon_default_avatar passed
            // for both extra arguments.
            if (TextUtils.isEmpty(infoBean.avatar)) {
                helper.setText(R.id.letterInAvatar, infoBean.letter);
                helper.setGone(R.id.letterInAvatar, false);
                CircleImageView circleImageView = helper.getView(R.id.avatar);
                circleImageView.setImageResource(R.drawable.shape_999999_dot);
            } else {
                helper.setGone(R.id.letterInAvatar, true);
                ImageManager.get().load(getContext(), infoBean.avatar, helper.getView(R.id.avatar), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
            }
        }
    }
}
