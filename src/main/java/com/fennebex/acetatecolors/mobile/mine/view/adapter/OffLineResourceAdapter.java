/*
 * Fills download rows for offline resource entries. convert writes the localized name with a
 * fallback to the entry's own name, then a two-decimal size with its unit, and then maps the cache
 * flag and download status to delete/download button visibility, the download icon and the
 * progress bar. Each branch that shows the download button also sets its icon, because recycled
 * rows keep old images.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OffLineResourceAdapter extends BaseQuickAdapter<OffLineResourceDataEntity, BaseViewHolder> implements LoadMoreModule {

    public OffLineResourceAdapter(List<OffLineResourceDataEntity> data) {
        // convert expects the name, size, progressBar, deleteBtn and downloadBtn ids in this row
        // layout.
        super(R.layout.item_download_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineResourceDataEntity item) {
        try {
            // data.name is used when data exists, else item.name, with "NA" for a null name.
            if (item.data != null) {
                helper.setText(R.id.name, item.data.name != null ? MultiNameEntity.getLocalName(item.data.name) : "NA");
            } else {
                helper.setText(R.id.name, item.name != null ? MultiNameEntity.getLocalName(item.name) : "NA");
            }
        } catch (Exception e) {
            // On a failed lookup this retries with item.name. If that lookup throws as well, the
            // row shows "NA".
            if (item != null && item.name != null) {
                // The retry only runs when item.name is non-null. If the data-name lookup fails
                // while item.name is null, only the trace is printed and the view keeps its old
                // text.
                try {
                    helper.setText(R.id.name, item.name != null ? MultiNameEntity.getLocalName(item.name) : "NA");
                } catch (Exception ignored) {
                    helper.setText(R.id.name, "NA");
                }
            }
            e.printStackTrace();
        }
        // "#0.00" always prints two decimals, so 2.5 with unit "GB" becomes "2.50GB".
        String size = new DecimalFormat("#0.00").format(item.size);
        helper.setText(R.id.size, size + item.unit);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // Only FINISHED, PAUSE, DOWNLOADING and NEED_UPDATE change the row. Any other cached
        // status leaves the holder's previous state.
        if (item.isCached) {
            if (item.status == DownloadEntity.Status.FINISHED) {
                helper.setGone(R.id.deleteBtn, false);
                helper.setGone(R.id.downloadBtn, true);
                progressBar.setMax(100);
                progressBar.setProgress(100);
            } else if (item.status == DownloadEntity.Status.PAUSE) {
                helper.setGone(R.id.deleteBtn, true);
                helper.setGone(R.id.downloadBtn, false);
                // Paused rows take their bar from max4Pause/progress4Pause, not from max/progress.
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
                // NEED_UPDATE is the one state with both the delete and download buttons visible.
                helper.setGone(R.id.deleteBtn, false);
                helper.setGone(R.id.downloadBtn, false);
                progressBar.setMax(item.max);
                progressBar.setProgress(item.progress);
                ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_download);
            }
        } else {
            // Not cached means no progress, so the bar is set to 0 of 100.
            helper.setGone(R.id.deleteBtn, true);
            helper.setGone(R.id.downloadBtn, false);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);
        }
    }
}
