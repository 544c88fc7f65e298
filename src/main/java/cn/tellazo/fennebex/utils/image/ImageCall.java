/*
 * Groups image-loading calls by source type (url, File, resource id, Uri), each in a plain form
 * and in one that adds placeholder and error drawables. GIF and rounded variants are layered on
 * top, alongside four calls that measure, clear and trim the backend's caches. Only
 * loadWithStaggered fixes the target type to ImageView, since it has to resize the view itself.
 */
package cn.tellazo.fennebex.utils.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * Image loading backend behind ImageManager. The target V is whatever the caller passed; a
 * backend loads into the targets it knows and leaves the rest alone. placeholder and error are
 * drawable resources; radiusDP rounds the corners.
 */
public interface ImageCall {

    /**
     * A measured amount, not a limit; GlideCall sums the file lengths in its cache directory, in
     * bytes.
     */
    long getDiskCacheSize();

    /**
     * Empties the disk cache; in GlideCall the call returns before the work completes.
     */
    void clearDiskCacheSize();

    void clearMemory();

    /**
     * level is forwarded to the backend as given.
     */
    void trimMemory(int level);

    <V> void load(Context context, String url, V imageView);

    <V> void load(Context context, File file, V imageView);

    <V> void load(Context context, int resId, V imageView);

    <V> void load(Context context, Uri uri, V imageView);

    <V> void load(Context context, String url, V imageView, int placeholder, int error);

    <V> void load(Context context, File file, V imageView, int placeholder, int error);

    <V> void load(Context context, int resId, V imageView, int placeholder, int error);

    <V> void load(Context context, Uri uri, V imageView, int placeholder, int error);

    <V> void loadRadius(Context context, String url, V imageView, int radiusDP, int placeholder, int error);

    <V> void loadGif(Context context, String url, V imageView);

    <V> void loadGif(Context context, File file, V imageView);

    <V> void loadGif(Context context, int resId, V imageView);

    <V> void loadGif(Context context, Uri uri, V imageView);

    <V> void loadGif(Context context, String url, V imageView, int placeholder, int error);

    <V> void loadGif(Context context, String url, V imageView, int radiusDP, int placeholder, int error);

    <V> void loadGif(Context context, File file, V imageView, int placeholder, int error);

    <V> void loadGif(Context context, int resId, V imageView, int placeholder, int error);

    <V> void loadGif(Context context, Uri uri, V imageView, int placeholder, int error);

    /**
     * Loads the image and sets the view's height from the image's aspect ratio at the view's width,
     * as a staggered grid needs.
     */
    void loadWithStaggered(Context context, String url, ImageView imageView);

    /**
     * Same as the three-argument form, with the two holder drawables added.
     */
    void loadWithStaggered(Context context, String url, ImageView imageView, int placeholder, int error);
}
