/*
 * Binds offline product entries to download rows. Each bind goes through convert, which sets the
 * localized name and a formatted size, then picks button visibility, the download icon and
 * progress bar values from the entry's cache flag and download status.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Implementing LoadMoreModule lets the base adapter's load-more support be used with this list.
 */
public class OffLineProductAdapter extends BaseQuickAdapter<OffLineProductDataEntity, BaseViewHolder> implements LoadMoreModule {

    public OffLineProductAdapter(List<OffLineProductDataEntity> data) {
        // The row layout must contain the name, size, progressBar, deleteBtn and downloadBtn ids
        // that convert looks up.
        super(R.layout.item_download_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineProductDataEntity item) {
        try{
            // The nested data name wins, and the entry's own name is used only when data is null.
            // A null name shows "NA". If the lookup throws, the trace is printed and the name view
            // keeps its previous text.
            if(item.data != null){
                helper.setText(R.id.name, item.data.name != null? MultiNameEntity.getLocalName(item.data.name):"NA");
            }else {
                helper.setText(R.id.name, item.name != null? MultiNameEntity.getLocalName(item.name):"NA");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "#0.0" keeps at least one integer digit and one decimal, so 12.34 with unit "MB" shows
        // "12.3MB", with no space.
        String size = new DecimalFormat("#0.0").format(item.size)+item.unit;
        helper.setText(R.id.size, size);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // setGone(id, true) hides a view. A cached status other than these four leaves the
        // buttons, bar and icon as this recycled holder last had them.
        if (item.isCached) {
            if (item.status == DownloadEntity.Status.FINISHED) {
                helper.setGone(R.id.deleteBtn, false);
                helper.setGone(R.id.downloadBtn, true);
                progressBar.setMax(100);
                progressBar.setProgress(100);
            } else if (item.status == DownloadEntity.Status.PAUSE) {
                helper.setGone(R.id.deleteBtn, true);
                helper.setGone(R.id.downloadBtn, false);
                // Only a paused download reads the max4Pause/progress4Pause pair instead of
                // max/progress.
                progressBar.setMax(item.max4Pause);
                progressBar.setProgress(item.progress4Pause);
                ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);
            } else if (item.status == DownloadEntity.Status.DOWNLOADING) {
                helper.setGone(R.id.deleteBtn, true);
                helper.setGone(R.id.downloadBtn, false);
                progressBar.setMax(item.max);
                progressBar.setProgress(item.progress);
                ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_pause);
            } else if (item.status == DownloadEntity.Status.NEED_UPDATE) {
                helper.setGone(R.id.deleteBtn, false);
                helper.setGone(R.id.downloadBtn, false);
                progressBar.setMax(item.max);
                progressBar.setProgress(item.progress);
                ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_download);
            }
        } else {
            // An uncached entry gets an empty bar out of 100 and a visible download button.
            helper.setGone(R.id.deleteBtn, true);
            helper.setGone(R.id.downloadBtn, false);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);
        }
    }
}
