/*
 * Routes image-loading requests from activities and fragments to one ImageCall backend held by a
 * lazily created singleton. Each public load method first turns its generic caller argument into a
 * Context through getContext. It returns without doing anything when that yields null, and
 * otherwise forwards the source, target view and options to the matching ImageCall method. Cache
 * and memory methods forward directly with no Context check. The backend is created once in the
 * private constructor, so every caller of get() shares it.
 */
package cn.tellazo.fennebex.utils.image;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

public class ImageManager {

    /**
     * Declared volatile so the unlocked read in get() cannot see a reference to an instance whose
     * constructor has not finished on another thread.
     */
    private static volatile ImageManager mInstance;
    /**
     * Assigned only in the constructor; every public method delegates to it.
     */
    private ImageCall mImageCall;

    /**
     * Private, so get() is the only way to obtain an instance.
     */
    private ImageManager() {
        //这里可以配置
        mImageCall = new GlideCall();
    }

    public static ImageManager get() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (ImageManager.class) {
                if (mInstance == null) {
                    mInstance = new ImageManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Whatever the backend reports is returned unchanged; no units or conversion are applied here.
     */
    public long getDiskCacheSize() {
        return mImageCall.getDiskCacheSize();
    }

    public void clearDiskCacheSize() {
        mImageCall.clearDiskCacheSize();
    }

    public void clearMemory() {
        mImageCall.clearMemory();
    }

    /**
     * The level is passed through unchanged, with no filtering or mapping.
     */
    public void trimMemory(int level) {
        mImageCall.trimMemory(level);
    }

    /**
     * K and V are unchecked, so any type compiles; the view is passed through untouched, and which
     * view types actually work is decided by the ImageCall implementation.
     */
    public <K, V> void load(K ctx, String url, V imageView) {
        Context context = getContext(ctx);
        // A null context, for example from an Application or from a fragment not attached to an
        // activity, drops the request silently with no error or callback.
        if (context == null) return;
        mImageCall.load(context, url, imageView);
    }

    public <K, V> void load(K ctx, File file, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, file, imageView);
    }

    public <K, V> void load(K ctx, int resId, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, resId, imageView);
    }

    public <K, V> void load(K ctx, Uri uri, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, uri, imageView);
    }

    public <K, V> void load(K ctx, String url, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, url, imageView, placeholder, error);
    }

    public <K, V> void loadRadius(K ctx, String url, V imageView, int radiusDP, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadRadius(context, url, imageView, radiusDP, placeholder, error);
    }

    public <K, V> void loadRadius(K ctx, String url, V imageView, int radiusDP, int placeholder, int error, boolean isSave) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadRadius(context, url, imageView, radiusDP, placeholder, error);
    }

    public <K, V> void load(K ctx, File file, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, file, imageView, placeholder, error);
    }

    public <K, V> void load(K ctx, int resId, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, resId, imageView, placeholder, error);
    }

    public <K, V> void load(K ctx, Uri uri, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.load(context, uri, imageView, placeholder, error);
    }

    /**
     * GIF variants use the same Context resolution as load; only the backend method differs.
     */
    public <K, V> void loadGif(K ctx, String url, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, url, imageView);
    }

    public <K, V> void loadGif(K ctx, File file, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, file, imageView);
    }

    public <K, V> void loadGif(K ctx, int resId, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, resId, imageView);
    }

    public <K, V> void loadGif(K ctx, Uri uri, V imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, uri, imageView);
    }

    public <K, V> void loadGif(K ctx, String url, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, url, imageView, placeholder, error);
    }

    public <K, V> void loadGifRadius(K ctx, String url, V imageView, int radiusDP, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, url, imageView, radiusDP, placeholder, error);
    }

    public <K, V> void loadGif(K ctx, File file, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, file, imageView, placeholder, error);
    }

    public <K, V> void loadGif(K ctx, int resId, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, resId, imageView, placeholder, error);
    }

    public <K, V> void loadGif(K ctx, Uri uri, V imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadGif(context, uri, imageView, placeholder, error);
    }

    /**
     * Unlike the load methods, the target here must be an ImageView at compile time.
     */
    public <T> void loadWithStaggered(T ctx, String url, ImageView imageView) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadWithStaggered(context, url, imageView);
    }

    public <T> void loadWithStaggered(T ctx, String url, ImageView imageView, int placeholder, int error) {
        Context context = getContext(ctx);
        if (context == null) return;
        mImageCall.loadWithStaggered(context, url, imageView, placeholder, error);
    }


    /**
     * Resolves the caller to an activity context. For example, an androidx Fragment attached to an
     * activity returns that activity, while the same fragment after detaching returns null from
     * getActivity(), so the request is skipped.
     */
    private <T> Context getContext(T ctx) {
        // An Application is handled like an unknown type: requests made with the application
        // object return null and are dropped.
        if (ctx == null)
            return null;
        else if (ctx instanceof Application)
            return null;
        else if (ctx instanceof FragmentActivity)
            return (FragmentActivity) ctx;
        else if (ctx instanceof Activity)
            return (Activity) ctx;
        else if (ctx instanceof Fragment)
            return ((Fragment) ctx).getActivity();
        else if (ctx instanceof androidx.fragment.app.Fragment)
            return ((androidx.fragment.app.Fragment) ctx).getActivity();
        // Any other type reaches here, including a plain Context, a Service or a View, so loads
        // made with them never run.
        return null;
    }

}
