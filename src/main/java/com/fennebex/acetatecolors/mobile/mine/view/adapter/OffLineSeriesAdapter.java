/*
 * Binds offline series entries to download rows, with a flag that switches all rows to a finished
 * look. convert fills the localized name and a one-decimal size. Then, unless isOfflineData is
 * set, it derives button visibility, the download icon and progress from the entry's cache flag
 * and status. The flag is read on each bind, so rows already on screen change only after they are
 * rebound.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OffLineSeriesAdapter extends BaseQuickAdapter<OffLineSeriesDataEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, every row is drawn as downloaded, and isCached and status are ignored.
     */
    private boolean isOfflineData = false;
    public OffLineSeriesAdapter(List<OffLineSeriesDataEntity> data) {
        // The row layout must contain the name, size, progressBar, deleteBtn and downloadBtn ids
        // used in convert.
        super(R.layout.item_download_portrait, data);
    }

    /**
     * Only rows bound after this call use the new value, so callers must refresh the adapter for
     * visible rows to follow.
     */
    public void setOfflineData(boolean isOfflineData) {
        this.isOfflineData = isOfflineData;
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineSeriesDataEntity item) {
        try {
            // data.name is taken when data exists, otherwise the entry's name, and "NA" covers a
            // null name. A thrown lookup is printed and the old text stays.
            if(item.data != null){
                helper.setText(R.id.name, item.data.name != null? MultiNameEntity.getLocalName(item.data.name):"NA");
            }else {
                helper.setText(R.id.name, item.name != null? MultiNameEntity.getLocalName(item.name):"NA");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With "#0.0", 0 and unit "KB" give "0.0KB", and 3.25 gives one decimal before the unit.
        String size = new DecimalFormat("#0.0").format(item.size)+item.unit;
        helper.setText(R.id.size, size);

        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // The offline branch hides the download button, so its icon is left unset.
        if(isOfflineData){
            progressBar.setMax(100);
            progressBar.setProgress(100);
            helper.setGone(R.id.deleteBtn, false);
            helper.setGone(R.id.downloadBtn, true);
        }else {
            // Cached entries branch on the four handled statuses. Any other status leaves the
            // recycled holder's buttons, bar and icon unchanged.
            if (item.isCached) {
                if (item.status == DownloadEntity.Status.FINISHED) {
                    helper.setGone(R.id.deleteBtn, false);
                    helper.setGone(R.id.downloadBtn, true);
                    progressBar.setMax(100);
                    progressBar.setProgress(100);
                } else if (item.status == DownloadEntity.Status.PAUSE) {
                    helper.setGone(R.id.deleteBtn, true);
                    helper.setGone(R.id.downloadBtn, false);
                    // Paused progress comes from max4Pause/progress4Pause rather than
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
                    // NEED_UPDATE shows both buttons together, with the download icon.
                    helper.setGone(R.id.deleteBtn, false);
                    helper.setGone(R.id.downloadBtn, false);
                    progressBar.setMax(item.max);
                    progressBar.setProgress(item.progress);
                    ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_download);
                }
            } else {
                // An entry that is not cached shows the download button and an empty bar of 100.
                helper.setGone(R.id.deleteBtn, true);
                helper.setGone(R.id.downloadBtn, false);
                progressBar.setMax(100);
                progressBar.setProgress(0);
                ((ImageView)helper.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);
            }
        }
    }
}
