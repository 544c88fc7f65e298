/*
 * Forwards to FileUtils.getRealPathFromUri with no checks of its own, so null or unknown uris
 * behave as that method decides.
 */
package cn.tellazo.fennebex.utils;

import android.content.Context;
import android.net.Uri;

import cn.tellazo.base.utils.FileUtils;

/**
 * File path of a picked image given as a content:// or file:// uri.
 */
public final class FileNameHelper {

    private FileNameHelper() {
    }

    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        return FileUtils.getRealPathFromUri(context, imageUri);
    }
}
