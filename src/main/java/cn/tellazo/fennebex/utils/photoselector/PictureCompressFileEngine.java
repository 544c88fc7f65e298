/*
 * Connects PictureSelector's compress step to Luban: the picked Uris go to Luban in one batch, and
 * each image's result is reported back through the picker's callback, keyed by its source.
 */
package cn.tellazo.fennebex.utils.photoselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compresses picked images with Luban; images under 100 KB are kept as they are. A failed
 * compression reports no compressed path, so the picker keeps the original.
 */
public class PictureCompressFileEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // ignoreBy takes kilobytes; launch runs the compression asynchronously, so the callbacks
        // fire after this method has returned.
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    // The key is the source string Luban received, so the picker can match each
                    // new path to its image.
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
