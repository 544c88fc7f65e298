/*
 * Binds each DatabaseInfoEntity to the item_database row layout: it picks a file-type icon, shows
 * the localized name with the search keyword highlighted in red, and shows the date. It also shows
 * or hides the select, progress and download controls based on select mode and the item's download
 * state. setEditMode changes select mode and redraws every row. setKeyword only stores the
 * keyword, so it takes effect on the next bind.
 */
package cn.tellazo.fennebex.datacenter.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatabaseListAdapter extends BaseQuickAdapter<DatabaseInfoEntity, BaseViewHolder> implements
        LoadMoreModule {

    private boolean isSelectMode = false;

    private String keywords;

    public DatabaseListAdapter(List<DatabaseInfoEntity> data) {
        super(R.layout.item_database, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseInfoEntity item) {
        // parseType runs first so item.type is filled before the switch; type 5 or any other
        // unlisted value matches no case and leaves the logo view as it is.
        item.parseType();

        // file type -> icon
        switch (item.type) {
            case 0:
            case 1:
                helper.setImageResource(R.id.logo, R.mipmap.icon_pdf);
                break;
            case 2:
                helper.setImageResource(R.id.logo, R.mipmap.icon_doc);
                break;
            case 3:
                helper.setImageResource(R.id.logo, R.mipmap.icon_mp4);
                break;
            case 4:
                helper.setImageResource(R.id.logo, R.mipmap.icon_ppt);
                break;
            case 6:
                helper.setImageResource(R.id.logo, R.mipmap.icon_excel);
                break;
        }

        //高亮关键字
        helper.setText(R.id.name, TextUtils.isEmpty(keywords) ? MultiNameEntity.getLocalName(item.name) : Html.fromHtml(MultiNameEntity.getLocalName(item.name).replaceAll(Pattern.quote(keywords),
                Matcher.quoteReplacement("<font color='#FF0000'>" + keywords + "</font>"))));
        helper.setText(R.id.time, item.date);
        helper.getView(R.id.selectBtn).setSelected(item.isSelect);
        // The select button shows only in select mode, while the download button is hidden in
        // select mode, once a local file exists, or during a download.
        helper.setGone(R.id.selectBtn, !isSelectMode);
        helper.setGone(R.id.progress, !item.isDownLoading);
        helper.setGone(R.id.downloadBtn, isSelectMode || item.hasLocalFile || item.isDownLoading);
    }

    public void setEditMode(boolean editMode) {
        isSelectMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * No notify call here, so the caller must refresh the list for the new highlight to appear.
     */
    public void setKeyword(String keyword) {
        this.keywords = keyword;
    }

}
