/*
 * Splits a string into chunks of at most 512 * 1024 chars in the default MMKV under baseKey +
 * "_0", "_1" and so on, with the count under baseKey + "_count"; reading rejoins them in index
 * order. Example: 1,200,000 chars gives ceil(1200000 / 524288) = 3 chunks.
 */
package com.fennebex.acetatecolors.mobile.utils;

import com.tencent.mmkv.MMKV;

public class LargeStringReader {
    private static final int MAX_CHUNK_SIZE = 512 * 1024; // 0.5MB

    // 读取大字符串
    public static String readLargeString(String baseKey) {
        MMKV mmkv = MMKV.defaultMMKV();
        StringBuilder sb = new StringBuilder();

        int chunkCount = mmkv.decodeInt(baseKey + "_count", 0);
        // A count of 0, from no save or from saving an empty string, returns null rather than "".
        if (chunkCount == 0) return null;

        for (int i = 0; i < chunkCount; i++) {
            String chunk = mmkv.decodeString(baseKey + "_" + i);
            // Absent chunks are skipped, so the result can be shorter than what was saved.
            if (chunk != null) {
                sb.append(chunk);
                // 每10次循环建议GC
                if (i % 10 == 0) System.gc();
            }
        }
        return sb.toString();
    }

    // 自动分片存储（在存储時使用）
    public static void saveLargeString(String baseKey, String largeData) {
        MMKV mmkv = MMKV.defaultMMKV();
        int totalLength = largeData.length();
        int chunkCount = (int) Math.ceil((double) totalLength / MAX_CHUNK_SIZE);

        mmkv.encode(baseKey + "_count", chunkCount);

        for (int i = 0; i < chunkCount; i++) {
            int start = i * MAX_CHUNK_SIZE;
            int end = Math.min(start + MAX_CHUNK_SIZE, totalLength);
            mmkv.encode(baseKey + "_" + i, largeData.substring(start, end));
        }
    }
}
