/*
 * Downloads images with Glide and joins them into one PNG file, with the work exposed as an RxJava
 * Single. rxDownloadAndMergeImages turns each URL into a bitmap through downloadImage, collects
 * all bitmaps into a list, and passes the list to mergeImages. mergeImages draws the bitmaps onto
 * a white canvas, either as a 2×2 grid or as a single row, and writes the canvas to
 * outputFilePath. The first failed download or write ends the Single with that error.
 */
package cn.tellazo.fennebex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.App;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class RxImageMerge {

    /**
     * The Single emits only after every URL has loaded and the merged file has been written.
     */
    public static Single<File> rxDownloadAndMergeImages(List<String> urls, String outputFilePath,
                                                        Integer targetWidth, Integer targetHeight) {
        return Observable.fromIterable(urls)
                .observeOn(Schedulers.io())
                .flatMapSingle(url -> downloadImage(url))
                .toList()
                .map(bitmaps -> mergeImages(bitmaps, outputFilePath, targetWidth, targetHeight));
    }

    /**
     * Wraps one Glide bitmap load as a Single, emitting the bitmap on success or an IOException on
     * failure.
     */
    private static Single<Bitmap> downloadImage(String url) {
        return Single.create(emitter -> {
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    emitter.onSuccess(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    emitter.onError(new IOException("Failed to load image"));
                }
            };
            Glide.with(App.context)
                    .asBitmap()
                    .load(url)
                    .into(target);
        });
    }

    /**
     * The canvas size comes from the target size when both values are given; otherwise it is the
     * sum of the widths by the tallest height. For example, widths 100, 200 and 300 with heights
     * 80, 120 and 90 give a 600×120 canvas.
     */
    private static File mergeImages(List<Bitmap> bitmaps, String outputFilePath,
                                    Integer targetWidth, Integer targetHeight) throws IOException {
        int totalWidth = 0;
        int maxHeight = 0;

        if (targetWidth != null && targetHeight != null) {
            totalWidth = targetWidth;
            maxHeight = targetHeight;
        } else {
            for (Bitmap bmp : bitmaps) {
                totalWidth += bmp.getWidth();
                maxHeight = Math.max(maxHeight, bmp.getHeight());
            }
        }

        // ARGB_8888 stores 4 bytes per pixel, so a 600×120 canvas takes 288000 bytes.
        Bitmap mergedBitmap = Bitmap.createBitmap(totalWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        canvas.drawColor(Color.WHITE); // Fill the background with white

        int xOffset = 0;
        int yOffset = 0;
        Paint paint = new Paint();

        // With exactly four images, each starts at a quadrant corner, and bitmaps are drawn at
        // their own size without scaling. For an 800×600 canvas, the corners are (0,0), (400,0),
        // (0,300) and (400,300).
        if (bitmaps.size() == 4) {
            int bitmapWidth = totalWidth / 2;
            int bitmapHeight = maxHeight / 2;

            for (int i = 0; i < bitmaps.size(); i++) {
                xOffset = (i % 2 == 0) ? 0 : bitmapWidth;
                yOffset = (i / 2 == 0) ? 0 : bitmapHeight;
                canvas.drawBitmap(bitmaps.get(i), xOffset, yOffset, paint);
            }
        } else {
            // Other counts go in one row with an even step. Three images on a 600-wide canvas
            // start at x = 0, 200 and 400.
            int bitmapWidth = totalWidth / bitmaps.size();

            for (Bitmap bmp : bitmaps) {
                canvas.drawBitmap(bmp, xOffset, 0, paint); // yOffset set to 0 for a single row
                xOffset += bitmapWidth; // Increment xOffset for the next bitmap
            }
        }

        File outputFile = new File(outputFilePath);
        OutputStream fos = new FileOutputStream(outputFile);
        // PNG is lossless, so the quality value of 100 does not change the output.
        mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();

        return outputFile;
    }
}
