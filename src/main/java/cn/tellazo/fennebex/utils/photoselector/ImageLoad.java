/*
 * Static helpers that show images through Glide. Each call builds a request from the target
 * ImageView's context, or from a given Context, loads a URL, path, File or drawable resource, and
 * hands the result to the view or to a callback. The four loadImage overloads all funnel into the
 * one taking a radius and a listener, which alone skips empty URLs and can add rounded corners or
 * a caller's listener. loadGif forces GIF decoding and fixes the loop count once the animation is
 * ready, while loadBit feeds a Bitmap into an RxJava Emitter instead of a view. No state is kept
 * between calls.
 */
package cn.tellazo.fennebex.utils.photoselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.Emitter;

import java.io.File;

public class ImageLoad {

    /**
     * 制作下载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url) {
        // Radius 0 means no corner transform and a null listener means none is attached, so this
        // is the plain load.
        loadImage(imageView, url, 0, null);
    }

    /**
     * 制作下载图片
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url, RequestListener listener) {
        loadImage(imageView, url, 0, listener);
    }

    /**
     * 制作下载图片加圆角
     *
     * @param imageView
     * @param url
     */
    public static void loadImage(ImageView imageView, String url, int radii) {
        loadImage(imageView, url, radii, null);
    }

    /**
     * 制作下载图片
     *
     * @param imageView 图片框
     * @param url       图片地址
     * @param radii     圆角度数，大于0为圆角
     * @param listener  下载图片的结果回调
     */
    public static void loadImage(ImageView imageView, String url, int radii, RequestListener listener) {
        // TextUtils.isEmpty is true for both null and "", so such a URL returns without starting
        // any request and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(url)) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(url);
            if (radii > 0) {
                // CenterCrop runs first so the image fills the view's bounds, then RoundedCorners
                // rounds the corners of that cropped result; with radii 12 each corner gets a
                // 12-pixel radius.
                requestBuilder.transform(new CenterCrop(), new RoundedCorners(radii));
            }
            if (listener != null) {
                requestBuilder.listener(listener);
            }
            requestBuilder.into(imageView);
        }
    }

    /**
     * 加载本地图片
     *
     * @param url
     * @param imageView
     */
    public static void loadLocalImage(String url, ImageView imageView, @DrawableRes int error) {
        // Unlike loadImage there is no empty-path check here; if the load fails, Glide shows the
        // given drawable resource instead.
        Glide.with(imageView.getContext()).load(url).error(error).into(imageView);
    }

    public static void loadLocalImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadFileImage(File model, ImageView imageView) {
        Glide.with(imageView.getContext()).load(model).into(imageView);
    }

    public static void loadSrcImage(@DrawableRes int res, ImageView imageView) {
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }

    /**
     * Same request as loadSrcImage: a drawable resource id loaded into the view.
     */
    public static void loadLocalDrawable(@DrawableRes int url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }


    /**
     * 加载本地GIF 图
     *
     * @param url
     * @param imageView
     */
    public static void loadGif(String url, ImageView imageView, int loopCount) {
        // asGif comes before load so the data is decoded as a GifDrawable; data that is not a GIF
        // fails to load instead of showing a still image.
        Glide.with(imageView.getContext())
                .asGif()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its usual failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs before the drawable reaches the view, so the loop count is in place
                        // when playback starts; returning false then lets Glide set it into
                        // imageView as usual.
                        resource.setLoopCount(loopCount);//设置循环次数
                        return false;
                    }
                })
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片大圖
     * @param imgUrl 圖片Url
     * @param context 上下文
     * @param bitmapEmitter emitter對象
     */
    public static void loadBit(String imgUrl, Context context, Emitter<Bitmap> bitmapEmitter) {
        // SimpleTarget asks for the original size, so the bitmap is not scaled to any view. Only
        // onNext is called, once the bitmap is ready; a failed load sends onError, and the emitter
        // never gets completion from here.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapEmitter.onNext(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The RuntimeException carries the URL so the subscriber can tell which
                        // load failed.
                        bitmapEmitter.onError(new RuntimeException("Bitmap load failed: " + imgUrl));
                    }
                });
    }
}
