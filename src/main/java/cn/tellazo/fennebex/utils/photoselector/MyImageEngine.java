/*
 * Adapts the EasyPhotos ImageEngine interface to ImageLoad so album pictures load through Glide:
 * loadPhoto, loadGifAsBitmap and loadGif all pass the path and view to ImageLoad.loadLocalImage,
 * which uses the view's own context rather than the Context argument. getMyImageEngine hands out
 * one lazily created instance.
 */
package cn.tellazo.fennebex.utils.photoselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class MyImageEngine implements ImageEngine {

    private static MyImageEngine myImageEngine;

    /**
     * Because the method is synchronized, only one thread at a time can test and create the
     * instance, so all callers share the first one made.
     */
    public synchronized static MyImageEngine getMyImageEngine() {
        // 如果myImageEngine为null的话，就创建一个
        if (myImageEngine == null) {
            synchronized (MyImageEngine.class) {
                myImageEngine = new MyImageEngine();
            }
        }
        return myImageEngine;
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        ImageLoad.loadLocalImage(photoPath, imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        ImageLoad.loadLocalImage(gifPath, imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        ImageLoad.loadLocalImage(gifPath, imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String imagePath, int maxWidth, int maxHeight) throws Exception {
        return null;
    }
}
