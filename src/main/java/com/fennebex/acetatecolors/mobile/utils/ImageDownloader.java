/*
 * Downloads a list of image URLs into a folder under the shared Pictures directory, skipping URLs
 * whose target file already exists. Each downloadImages call runs its loop on the executor, starts
 * a Glide bitmap load per URL and writes each loaded bitmap as a JPEG. Every outcome is posted to
 * the callback on the main thread through mainHandler. A shared countdown makes onComplete fire
 * once, after the loop and every load have finished.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.tellazo.fennebex.utils.RsLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 批量图片下载工具类
 * 功能：
 * - 支持指定文件夹存储
 * - 自动检测文件是否存在（跳过已下载文件）
 * - 后台线程执行下载
 * - 进度回调
 * - 错误处理
 */
public class ImageDownloader {

    private final Context context;
    /**
     * The pool has four threads, but each downloadImages call occupies only one, so parallel work
     * comes only from overlapping calls; the loads themselves run inside Glide.
     */
    private final ExecutorService executor;
    private final Handler mainHandler;
    private final File downloadDir; // 下载目录

    /**
     * 构造函数
     * @param context 上下文
     * @param dirName 存储目录名称（相对于图片目录）
     */
    public ImageDownloader(Context context, String dirName) {
        // The application context is held so the downloader does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.executor = Executors.newFixedThreadPool(4); // 线程池大小为4
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 创建下载目录
        this.downloadDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), dirName);

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }

    /**
     * 下载进度回调接口
     */
    public interface DownloadCallback {
        void onProgress(int current, int total);
        void onComplete();
        void onError(String url, Exception e);
    }

    /**
     * 开始批量下载
     * @param urls 图片URL列表
     * @param callback 下载进度回调
     */
    public void downloadImages(List<String> urls, DownloadCallback callback) {
        executor.execute(() -> {
            int total = urls.size();
            // One count per URL plus one for the loop itself, which is released after the loop.
            // With 3 URLs the counter starts at 4; even if all three loads finish early, it
            // reaches 0 only once the loop ends. An empty list starts at 1 and completes
            // immediately.
            AtomicInteger remaining = new AtomicInteger(total + 1);

            for (int i = 0; i < total; i++) {
                String url = urls.get(i);
                // The file name is the URL's hashCode plus ".jpg", for example "-1234.jpg" for a
                // negative hash, so a given URL always maps to the same file.
                String fileName = getFileNameFromUrl(url);
                File outputFile = new File(downloadDir, fileName);

                // 检查文件是否已存在
                if (outputFile.exists()) {
                    // Progress carries the URL's position, not a count of finished downloads, and
                    // asynchronous loads can report positions out of order.
                    notifyProgress(callback, i + 1, total);
                    finishOne(remaining, callback);
                    continue;
                }

                try {
                    // 使用Glide加载Bitmap
                    int finalI = i;
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition) {
                                    // 保存Bitmap到文件
                                    saveBitmap(resource, outputFile);
                                    // saveBitmap deletes the file on failure, so its existence
                                    // here signals a successful write.
                                    if (outputFile.exists()) {
                                        notifyProgress(callback, finalI + 1, total);
                                    } else {
                                        notifyError(callback, url,
                                                new IOException("Failed to save " + outputFile.getName()));
                                    }
                                    finishOne(remaining, callback);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    notifyError(callback, url, new Exception("Failed to load " + url));
                                    // A failed load still reports progress so its position is
                                    // accounted for; exceptions caught below report only the
                                    // error.
                                    notifyProgress(callback, finalI + 1, total);
                                    finishOne(remaining, callback);
                                }
                            });
                } catch (Exception e) {
                    notifyError(callback, url, e);
                    finishOne(remaining, callback);
                }
            }

            finishOne(remaining, callback);
        });
    }

    /**
     * 保存Bitmap到文件
     */
    private void saveBitmap(Bitmap bitmap, File outputFile) {
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            RsLog.d("xxlfc","file:"+outputFile.getName());

        } catch (Exception e) {
            e.printStackTrace();
            // Removing a partial file keeps it from being skipped as already downloaded on the
            // next run.
            outputFile.delete();
        }
    }

    private void finishOne(AtomicInteger remaining, DownloadCallback callback) {
        // The decrement is atomic because the loop and the load callbacks may decrement from
        // different threads.
        if (remaining.decrementAndGet() == 0) {
            notifyComplete(callback);
        }
    }

    /**
     * 从URL中提取文件名
     */
    private String getFileNameFromUrl(String url) {
        // 生成基于URL的哈希文件名
        return String.valueOf(url.hashCode()) + ".jpg";
    }

    // ========== 进度回调辅助方法 ==========

    private void notifyProgress(DownloadCallback callback, int current, int total) {
        mainHandler.post(() -> callback.onProgress(current, total));
    }

    private void notifyComplete(DownloadCallback callback) {
        mainHandler.post(callback::onComplete);
    }

    private void notifyError(DownloadCallback callback, String url, Exception e) {
        mainHandler.post(() -> callback.onError(url, e));
    }

    /**
     * 释放资源
     */
    public void shutdown() {
        // Tasks already queued still run; later downloadImages calls are rejected by the executor.
        executor.shutdown();
    }
}
