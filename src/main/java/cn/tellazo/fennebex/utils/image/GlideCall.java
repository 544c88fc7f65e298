/*
 * Implements ImageCall on top of Glide. Every load overload builds a Glide request from its
 * source. It then optionally adds placeholder and error drawables and a rounded-corner transform
 * through the private helpers, and passes the result to into, which decides whether the request
 * starts. The staggered variants decode to a Bitmap and resize the view before showing it. Cache
 * methods act on the app-wide Glide instance reached through App.context, not the caller's
 * context, and the disk size is measured by walking Glide's photo cache directory.
 */
package cn.tellazo.fennebex.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.App;

/**
 * ImageCall on Glide. Loads only into ImageViews; other targets are ignored.
 */
public class GlideCall implements ImageCall {

    @Override
    public long getDiskCacheSize() {
        // Reports the bytes currently stored, not a configured limit; it is 0 when Glide gives no
        // directory or the directory does not exist yet.
        return sizeOf(Glide.getPhotoCacheDir(App.context));
    }

    /**
     * Recursive: a file counts its length, a directory the sum of its children, anything missing
     * 0. A cache directory holding files of 10 and 20 bytes plus a subfolder with one 5-byte file
     * gives 35.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read, which is counted as empty
        // instead of failing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Glide clears its disk cache only off the main thread, so this runs on its own thread.
     */
    @Override
    public void clearDiskCacheSize() {
        // Returns at once, so a getDiskCacheSize call made right after may still see the old size.
        new Thread(() -> Glide.get(App.context).clearDiskCache()).start();
    }

    @Override
    public void clearMemory() {
        // Unlike the disk clear, this runs on the calling thread, which Glide requires to be the
        // main thread.
        Glide.get(App.context).clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        Glide.get(App.context).trimMemory(level);
    }

    /**
     * Generic so every public overload can accept any target; a request built for another target
     * type is never started and no error is reported.
     */
    private static <V> void into(RequestBuilder<?> request, V imageView) {
        if (imageView instanceof ImageView) {
            request.into((ImageView) imageView);
        }
    }

    private static <T> RequestBuilder<T> withHolders(RequestBuilder<T> request, int placeholder, int error) {
        // The placeholder shows while the request runs and the error drawable if it fails; every
        // overload taking the two ids goes through here.
        return request.placeholder(placeholder).error(error);
    }

    private static <T> RequestBuilder<T> rounded(RequestBuilder<T> request, int radiusDP) {
        // A radius of 0 or less leaves the request untouched. Otherwise the image is
        // center-cropped first and then rounded, so the corners fall on the visible area; the dp
        // radius is converted with SizeUtils.dp2px.
        return radiusDP > 0 ? request.transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radiusDP))) : request;
    }

    @Override
    public <V> void load(Context context, String url, V imageView) {
        into(Glide.with(context).load(url), imageView);
    }

    @Override
    public <V> void load(Context context, File file, V imageView) {
        into(Glide.with(context).load(file), imageView);
    }

    @Override
    public <V> void load(Context context, int resId, V imageView) {
        into(Glide.with(context).load(resId), imageView);
    }

    @Override
    public <V> void load(Context context, Uri uri, V imageView) {
        into(Glide.with(context).load(uri), imageView);
    }

    @Override
    public <V> void load(Context context, String url, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).load(url), placeholder, error), imageView);
    }

    @Override
    public <V> void load(Context context, File file, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).load(file), placeholder, error), imageView);
    }

    @Override
    public <V> void load(Context context, int resId, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).load(resId), placeholder, error), imageView);
    }

    @Override
    public <V> void load(Context context, Uri uri, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).load(uri), placeholder, error), imageView);
    }

    @Override
    public <V> void loadRadius(Context context, String url, V imageView, int radiusDP, int placeholder, int error) {
        // Holders are added first and rounding second, the same order as the rounded GIF variant.
        into(rounded(withHolders(Glide.with(context).load(url), placeholder, error), radiusDP), imageView);
    }

    @Override
    public <V> void loadGif(Context context, String url, V imageView) {
        // asGif makes Glide decode the source as an animated GIF; a source that is not a GIF fails
        // the request.
        into(Glide.with(context).asGif().load(url), imageView);
    }

    @Override
    public <V> void loadGif(Context context, File file, V imageView) {
        into(Glide.with(context).asGif().load(file), imageView);
    }

    @Override
    public <V> void loadGif(Context context, int resId, V imageView) {
        into(Glide.with(context).asGif().load(resId), imageView);
    }

    @Override
    public <V> void loadGif(Context context, Uri uri, V imageView) {
        into(Glide.with(context).asGif().load(uri), imageView);
    }

    @Override
    public <V> void loadGif(Context context, String url, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).asGif().load(url), placeholder, error), imageView);
    }

    @Override
    public <V> void loadGif(Context context, String url, V imageView, int radiusDP, int placeholder, int error) {
        into(rounded(withHolders(Glide.with(context).asGif().load(url), placeholder, error), radiusDP), imageView);
    }

    @Override
    public <V> void loadGif(Context context, File file, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).asGif().load(file), placeholder, error), imageView);
    }

    @Override
    public <V> void loadGif(Context context, int resId, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).asGif().load(resId), placeholder, error), imageView);
    }

    @Override
    public <V> void loadGif(Context context, Uri uri, V imageView, int placeholder, int error) {
        into(withHolders(Glide.with(context).asGif().load(uri), placeholder, error), imageView);
    }

    @Override
    public void loadWithStaggered(Context context, String url, ImageView imageView) {
        staggered(Glide.with(context).asBitmap().load(url), imageView);
    }

    @Override
    public void loadWithStaggered(Context context, String url, ImageView imageView, int placeholder, int error) {
        staggered(withHolders(Glide.with(context).asBitmap().load(url), placeholder, error), imageView);
    }

    private static void staggered(RequestBuilder<Bitmap> request, ImageView imageView) {
        // A custom BitmapImageViewTarget lets the view's height be set when the bitmap arrives,
        // before it is drawn.
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The view must already be laid out: while its width is 0, or the bitmap is null
                // or has zero width, the height is left as it is.
                int width = view.getWidth();
                if (resource != null && width > 0 && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // The height keeps the image's aspect ratio at the view's width: a 1080-wide
                    // view showing a 600×900 bitmap gets 1080 * 900 / 600 = 1620; multiplying
                    // first keeps integer precision.
                    params.height = width * resource.getHeight() / resource.getWidth();
                    view.setLayoutParams(params);
                }
                // Runs even when the resize was skipped, so the bitmap is still shown.
                super.setResource(resource);
            }
        });
    }
}
