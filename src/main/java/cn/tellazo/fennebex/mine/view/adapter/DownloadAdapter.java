/*
 * Binds one download row per entry: a label built from the entry's fields, its size, a progress
 * bar, and two buttons whose visibility and icon follow the status.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DownloadAdapter extends BaseQuickAdapter<DownloadEntity, BaseViewHolder> implements LoadMoreModule {


    public DownloadAdapter(List<DownloadEntity> data) {
        super(R.layout.item_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadEntity infoBean) {
        // Besides the name, the label lists id, total, progress, status and the cache flag.
        helper.setText(R.id.name, infoBean.name + " . id = " +infoBean.id + " . total = " + infoBean.max + " . progress = " + infoBean.progress + " . status = " + infoBean.status + " . isCached = " + infoBean.isCached);
        helper.setText(R.id.size, infoBean.size);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        // progress is drawn against max, so max 200 and progress 50 fill a quarter of the bar.
        progressBar.setMax(infoBean.max);
        progressBar.setProgress(infoBean.progress);

        // FINISHED shows only delete. PAUSE and DOWNLOADING show only the download button, with
        // the power or pause icon. NEED_UPDATE shows both buttons, with the download icon.
        if (infoBean.status == DownloadEntity.Status.FINISHED) {
            helper.setGone(R.id.deleteBtn, false);
            helper.setGone(R.id.downloadBtn, true);
        } else if (infoBean.status == DownloadEntity.Status.PAUSE) {
            helper.setGone(R.id.deleteBtn, true);
            helper.setGone(R.id.downloadBtn, false);
            ImageView imageView = helper.getView(R.id.downloadBtn);
            imageView.setImageResource(R.mipmap.icon_offline_power);
        } else if (infoBean.status == DownloadEntity.Status.DOWNLOADING) {
            helper.setGone(R.id.deleteBtn, true);
            helper.setGone(R.id.downloadBtn, false);
            ImageView imageView = helper.getView(R.id.downloadBtn);
            imageView.setImageResource(R.mipmap.icon_offline_pause);
        } else if (infoBean.status == DownloadEntity.Status.NEED_UPDATE) {
            helper.setGone(R.id.deleteBtn, false);
            helper.setGone(R.id.downloadBtn, false);
            ImageView imageView = helper.getView(R.id.downloadBtn);
            imageView.setImageResource(R.mipmap.icon_offline_download);
        }
    }
}
