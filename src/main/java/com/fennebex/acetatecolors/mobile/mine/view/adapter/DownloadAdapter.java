/*
 * Shows each download entry with a progress bar and status-driven buttons. The name line joins
 * name, id, max, progress, status and isCached into one string, such as "a . id = 5 . total = 100
 * . progress = 40 . ...". The status decides whether delete and download appear and which icon the
 * download button carries.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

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
    protected void convert(BaseViewHolder holder, DownloadEntity infoBean) {
        holder.setText(R.id.name, infoBean.name + " . id = " + infoBean.id + " . total = " + infoBean.max + " . progress = " + infoBean.progress + " . status = " + infoBean.status + " . isCached = " + infoBean.isCached);
        holder.setText(R.id.size, infoBean.size);

        ProgressBar progressBar = holder.getView(R.id.progressBar);
        // Max is set before progress because ProgressBar clamps progress to its current max: on a
        // reused row whose max was 50, setting progress 80 first would stick at 50.
        progressBar.setMax(infoBean.max);
        progressBar.setProgress(infoBean.progress);

        // A status outside these four branches changes neither button, so the row keeps what the
        // previous item left.
        if (infoBean.status == DownloadEntity.Status.FINISHED) {
            holder.setGone(R.id.deleteBtn, false);
            holder.setGone(R.id.downloadBtn, true);
        } else if (infoBean.status == DownloadEntity.Status.PAUSE) {
            holder.setGone(R.id.deleteBtn, true);
            holder.setGone(R.id.downloadBtn, false);

            ImageView downloadBtn = holder.getView(R.id.downloadBtn);
            downloadBtn.setImageResource(R.mipmap.icon_offline_power);
        } else if (infoBean.status == DownloadEntity.Status.DOWNLOADING) {
            holder.setGone(R.id.deleteBtn, true);
            holder.setGone(R.id.downloadBtn, false);

            ImageView downloadBtn = holder.getView(R.id.downloadBtn);
            downloadBtn.setImageResource(R.mipmap.icon_offline_pause);
        } else if (infoBean.status == DownloadEntity.Status.NEED_UPDATE) {
            holder.setGone(R.id.deleteBtn, false);
            holder.setGone(R.id.downloadBtn, false);

            ImageView downloadBtn = holder.getView(R.id.downloadBtn);
            downloadBtn.setImageResource(R.mipmap.icon_offline_download);
        }
    }
}
