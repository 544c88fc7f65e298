/*
 * Keeps large text in a file under the app's internal files directory and records that file's
 * absolute path in the default MMKV store under key + "_path". Readers then find the data through
 * MMKV instead of rebuilding the path.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

public class FileBasedStorage {
    private static final String FILE_PREFIX = "mmkv_large_";

    // 存储超大数据
    public static void saveToFile(Context context, String key, String jsonData) throws IOException {
        File file = new File(context.getFilesDir(), FILE_PREFIX + key);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(jsonData);
        }
        // 在MMKV中存储文件路径引用
        MMKV.defaultMMKV().encode(key + "_path", file.getAbsolutePath());
    }

    // 读取超大数据
    public static String readFromFile(Context context, String key) throws IOException {
        String path = MMKV.defaultMMKV().decodeString(key + "_path");
        // Returns null when nothing was saved for this key; if a recorded path's file is gone,
        // RandomAccessFile throws FileNotFoundException.
        if (path == null) return null;

        try (RandomAccessFile file = new RandomAccessFile(path, "r");
             FileChannel channel = file.getChannel()) {
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            return StandardCharsets.UTF_8.decode(buffer).toString();
        }
    }
}
