/*
 * Binds each offline resource into an item_download row: a localized name, a size with two
 * decimals, and a progress bar with delete and download buttons chosen from the cache flag and
 * download status. The recycler library calls convert for each row it binds. Every value is read
 * from the given entity, and the adapter holds no state of its own.
 */
package cn.tellazo.fennebex.mine.view.adapter;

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

/**
 * Implementing LoadMoreModule lets the library's load-more support be attached to this list.
 */
public class OffLineResourceAdapter extends BaseQuickAdapter<OffLineResourceDataEntity, BaseViewHolder> implements LoadMoreModule {
    public OffLineResourceAdapter(List<OffLineResourceDataEntity> mockMyApplicationEntities) {
        // The given list is the adapter's data, and each row uses the item_download layout.
        super(R.layout.item_download, mockMyApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OffLineResourceDataEntity infoBean) {

        try {
            // The nested data entry's name is preferred; without that entry the top-level name is
            // used. "NA" covers a null name in either case.
            if (infoBean.data != null) {
                baseViewHolder.setText(R.id.name, infoBean.data.name != null ? MultiNameEntity.getLocalName(infoBean.data.name) : "NA");
            } else {
                baseViewHolder.setText(R.id.name, infoBean.name != null ? MultiNameEntity.getLocalName(infoBean.name) : "NA");
            }
        } catch (Exception e) {
            // If the lookup throws, the top-level name is used when present, and "NA" when that
            // lookup throws as well. Otherwise the row keeps its earlier name text.
            if (infoBean != null && infoBean.name != null) {
                try {
                    baseViewHolder.setText(R.id.name, infoBean.name != null ? MultiNameEntity.getLocalName(infoBean.name) : "NA");
                } catch (Exception ignored) {
                    baseViewHolder.setText(R.id.name, "NA");
                }
            }
            // The first exception is logged after the fallback, whether or not the fallback ran.
            e.printStackTrace();
        }

        // Two decimals are always kept here, e.g. 3.14159 shows "3.14" and 0.5 shows "0.50" before
        // the unit.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String sizeText = decimalFormat.format(infoBean.size);
        baseViewHolder.setText(R.id.size, sizeText + infoBean.unit);

        ProgressBar progressBar = baseViewHolder.getView(R.id.progressBar);

        // An uncached resource gets an empty 0/100 bar, the download button with the power icon,
        // and a hidden delete button.
        if (!infoBean.isCached) {
            baseViewHolder.setGone(R.id.deleteBtn, true);
            baseViewHolder.setGone(R.id.downloadBtn, false);
            // Max comes before progress because the bar clamps progress to its current max, which
            // may still be a recycled view's old max.
            progressBar.setMax(100);
            progressBar.setProgress(0);
            ((ImageView) baseViewHolder.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);
        } else {    //已缓存
            // A finished download shows only delete and a full bar; the download icon is left
            // alone since that button is hidden.
            if (infoBean.status == DownloadEntity.Status.FINISHED) {
                baseViewHolder.setGone(R.id.deleteBtn, false);
                baseViewHolder.setGone(R.id.downloadBtn, true);
                progressBar.setMax(100);
                progressBar.setProgress(100);
            } else if (infoBean.status == DownloadEntity.Status.PAUSE) {
                // Pause uses max4Pause and progress4Pause, the values kept for the paused state,
                // not the live ones.
                baseViewHolder.setGone(R.id.deleteBtn, true);
                baseViewHolder.setGone(R.id.downloadBtn, false);
                progressBar.setMax(infoBean.max4Pause);
                progressBar.setProgress(infoBean.progress4Pause);
                ((ImageView) baseViewHolder.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_power);

            } else if (infoBean.status == DownloadEntity.Status.DOWNLOADING) {
                //尚未下载到100，且确定还是缓存着的，下载中
                baseViewHolder.setGone(R.id.deleteBtn, true);
                // Downloading rows show the pause icon and track the live max and progress.
                baseViewHolder.setGone(R.id.downloadBtn, false);
                progressBar.setMax(infoBean.max);
                progressBar.setProgress(infoBean.progress);
                ((ImageView) baseViewHolder.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_pause);

            } else if (infoBean.status == DownloadEntity.Status.NEED_UPDATE) {
                // NEED_UPDATE shows both buttons with the download icon. A status outside these
                // four branches changes nothing, so the recycled view's bar and buttons stay as
                // they were.
                baseViewHolder.setGone(R.id.deleteBtn, false);
                baseViewHolder.setGone(R.id.downloadBtn, false);
                progressBar.setMax(infoBean.max);
                progressBar.setProgress(infoBean.progress);
                ((ImageView) baseViewHolder.getView(R.id.downloadBtn)).setImageResource(R.mipmap.icon_offline_download);
            }
        }

    }
}
