/*
 * Stores a large string as a UTF-8 file in the app cache directory and records the file's absolute
 * path in the default MMKV store under key + "_path". Reading looks that path up, memory-maps the
 * whole file read-only and decodes it back to a string. The two methods share only that MMKV
 * entry, so a read returns null until a save has recorded a path, or once the file it points to is
 * gone.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

public class LargeFileStorage {
    private static final String FILE_PREFIX = "large_jm_data_";

    // 存储大字符串到文件
    public static void saveLargeString(Context context, String key, String data) throws IOException {
        // 创建临时文件
        File tempFile = File.createTempFile(FILE_PREFIX + key, ".dat", context.getCacheDir());

        // The writer is closed by try-with-resources before the path is recorded, so the path is
        // stored only after all data is written; a write failure throws before MMKV is touched.
        try (BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(tempFile), StandardCharsets.UTF_8),
                8192)) {
            writer.write(data);
        }

        // 记录文件路径到MMKV
        MMKV.defaultMMKV().encode(key + "_path", tempFile.getAbsolutePath());
    }

    // 从文件读取大字符串
    public static String readLargeStringSafely(Context context, String key) {
        String filePath = MMKV.defaultMMKV().decodeString(key + "_path");
        if (filePath == null || filePath.isEmpty()) return null;

        File file = new File(filePath);
        if (!file.exists()) return null;

        // 使用内存映射提高效率
        try (RandomAccessFile raf = new RandomAccessFile(file, "r");
             FileChannel channel = raf.getChannel()) {

            // Mapping from offset 0 to channel.size() decodes the entire file in one step.
            MappedByteBuffer buffer = channel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0,
                    channel.size());

            return StandardCharsets.UTF_8.decode(buffer).toString();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure yields null, the same result as a missing path or file.
            return null;
        }
    }
}
