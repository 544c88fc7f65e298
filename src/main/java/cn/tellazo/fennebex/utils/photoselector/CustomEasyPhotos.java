/*
 * Builds an Intent for one of two viewer activities, chosen by whether the app runs on a pad, and
 * starts it from the caller's activity; the extra keys written here must match what the viewer
 * reads.
 */
package cn.tellazo.fennebex.utils.photoselector;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayList;

import cn.tellazo.fennebex.App;

/**
 * Full-screen preview of a list of image paths or urls, shown in the app's image viewer (pad or
 * phone screen). The viewer loads the images itself, so the engine is not needed there.
 */
public final class CustomEasyPhotos {

    /**
     * Private, so the class serves only as a holder for the static call.
     */
    private CustomEasyPhotos() {
    }

    /**
     * @param allowSave    whether a long press may save the image
     * @param currentIndex page shown first
     */
    public static void startPreviewPaths(Activity activity, ImageEngine imageEngine, ArrayList<String> paths,
                                         boolean allowSave, int currentIndex) {
        Class<?> viewer = App.getInstance().isOnPad()
                ? cn.tellazo.fennebex.main.view.ImageViewerActivity.class
                : com.fennebex.acetatecolors.mobile.main.view.ImageViewerActivity.class;
        Intent intent = new Intent(activity, viewer);
        intent.putExtra("picUrls", paths);
        intent.putExtra("position", currentIndex);
        // The flag travels as an int, 1 or 0, not as a boolean, so the viewer has to read it as an
        // int.
        intent.putExtra("isAllowSave", allowSave ? 1 : 0);
        activity.startActivity(intent);
    }
}
