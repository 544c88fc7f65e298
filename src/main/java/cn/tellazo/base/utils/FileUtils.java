/*
 * Resolves a uri to a local file path, trying up to three sources in turn. A file uri gives its
 * own path; otherwise the media store DATA column is used if it names a readable file; otherwise
 * the content is copied into the cache directory. Failures in the query or the copy are logged
 * through LogUtils and end in null.
 */
package cn.tellazo.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns content:// and file:// addresses into paths of readable files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.startsWith(ContentResolver.SCHEME_CONTENT + "://") || lower.startsWith(ContentResolver.SCHEME_FILE + "://");
    }

    /**
     * A file:// uri gives its path; a content:// uri gives the media store's file path when it has
     * one, else a copy of the content in the cache directory. Null when the content cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Any scheme other than file, not only content, goes through the content resolver below.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(context, uri);
        // The DATA column can be missing, empty or name a file this app cannot open, so the path
        // is used only when canRead() confirms it.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            LogUtils.e("FileUtils", e);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        // getName() keeps only the part after the last separator, e.g. a segment "a/b.jpg" gives
        // "uri_b.jpg". A later uri with the same last part overwrites the earlier copy.
        File target = new File(context.getCacheDir(), "uri_" + (TextUtils.isEmpty(name) ? "file" : new File(name).getName()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // The output file is opened before this check, so an empty file stays in the cache
            // when null is returned here.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks; read returns -1 only at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("FileUtils", e);
            return null;
        }
    }
}
