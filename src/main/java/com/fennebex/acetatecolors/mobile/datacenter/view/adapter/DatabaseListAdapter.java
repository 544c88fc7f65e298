/*
 * Binds each DatabaseInfoEntity to one list row: an icon picked from the parsed file type, the
 * localized name with optional keyword highlighting, a date, and select, download and progress
 * views whose visibility depends on the item's download state and on adapter-wide flags.
 * setEditMode and setKeyword change state that every row reads when it is bound.
 */
package com.fennebex.acetatecolors.mobile.datacenter.view.adapter;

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

public class DatabaseListAdapter extends BaseQuickAdapter<DatabaseInfoEntity, BaseViewHolder> implements LoadMoreModule {


    /**
     * When true, rows show the select button and hide the download button; changed only through
     * setEditMode.
     */
    private boolean isSelectMode = false;

    private String keywords;

    public DatabaseListAdapter(List<DatabaseInfoEntity> data) {
        super(R.layout.item_database_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DatabaseInfoEntity item) {
        // parseType must run before item.type is read; types 0 and 1 both map to the PDF icon.
        item.parseType();
        switch (item.type) {
            case 3:
                helper.setImageResource(R.id.logo, R.mipmap.icon_mp4);
                break;
            case 0:
            case 1:
                helper.setImageResource(R.id.logo, R.mipmap.icon_pdf);
                break;
            case 4:
                helper.setImageResource(R.id.logo, R.mipmap.icon_ppt);
                break;
            case 2:
                helper.setImageResource(R.id.logo, R.mipmap.icon_doc);
                break;
            case 6:
                helper.setImageResource(R.id.logo, R.mipmap.icon_excel);
                break;
        }

        // With a keyword set, every case-sensitive occurrence in the localized name is wrapped in
        // a red font tag and rendered as HTML, e.g. name "Blue Sheet" and keyword "Sheet" become
        // "Blue <font color='#FF0000'>Sheet</font>".
        if (TextUtils.isEmpty(keywords)) {
            helper.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
        } else {
            // The keyword is matched literally, not as a regular expression
            helper.setText(R.id.name, Html.fromHtml(MultiNameEntity.getLocalName(item.name).replaceAll(Pattern.quote(keywords), Matcher.quoteReplacement("<font color='#FF0000'>" + keywords + "</font>"))));
        }

        helper.setText(R.id.time, item.date);

        helper.getView(R.id.selectBtn).setSelected(item.isSelect);

        helper.setGone(R.id.selectBtn, !isSelectMode);
        helper.setGone(R.id.downloadBtn, isSelectMode);
        helper.setGone(R.id.progress, !item.isDownLoading);

        // This decides the download button's final visibility over the call above: it is hidden in
        // select mode, once a local file exists, or while a download runs.
        helper.setGone(R.id.downloadBtn, isSelectMode || item.hasLocalFile || item.isDownLoading);
    }


    public void setEditMode(boolean isEditMode) {
        isSelectMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for rows bound afterwards, since no refresh is triggered here.
     */
    public void setKeyword(String keyword) {
        keywords = keyword;
    }
}
