// Stand-in for MMKV (com.tencent:mmkv ships only a native library for Android devices, which can't
// load on the JVM/Robolectric): a typed key-value store kept in a properties file per instance under
// the app's files folder (files/mmkv/<id>.properties), written through on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    // Each value is stored with a type prefix, so a decode of another type gives its default.
    private static final String STRING = "s:", INT = "i:", BOOL = "b:";

    private static File sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final File mFile;
    private final Properties mValues = new Properties();

    private MMKV(File file) {
        mFile = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                mValues.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the store's folder to files/mmkv of the app; returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (sInstances) {
            if (!dir.equals(sRootDir)) {
                sRootDir = dir;
                sInstances.clear();
            }
        }
        return dir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (sInstances) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should call MMKV.initialize() first.");
            }
            MMKV kv = sInstances.get(DEFAULT_ID);
            if (kv == null) {
                kv = new MMKV(new File(sRootDir, DEFAULT_ID + ".properties"));
                sInstances.put(DEFAULT_ID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return remove(key);
        }
        return put(key, STRING + value);
    }

    public boolean encode(String key, int value) {
        return put(key, INT + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, BOOL + value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String raw = get(key, STRING);
        return raw == null ? defaultValue : raw;
    }

    public int decodeInt(String key, int defaultValue) {
        String raw = get(key, INT);
        return raw == null ? defaultValue : Integer.parseInt(raw);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String raw = get(key, BOOL);
        return raw == null ? defaultValue : Boolean.parseBoolean(raw);
    }

    /** Same store as encode(key, String). */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    /** Removes every key. */
    public synchronized MMKV clear() {
        mValues.clear();
        save();
        return this;
    }

    private synchronized String get(String key, String type) {
        String raw = mValues.getProperty(key);
        return raw != null && raw.startsWith(type) ? raw.substring(type.length()) : null;
    }

    private synchronized boolean put(String key, String raw) {
        mValues.setProperty(key, raw);
        return save();
    }

    private synchronized boolean remove(String key) {
        mValues.remove(key);
        return save();
    }

    /**
     * Each change rewrites the whole file as text through a temporary file and a rename. The
     * library updates a memory-mapped file in place, so neither can read the other's files.
     */
    private boolean save() {
        File tmp = new File(mFile.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            mValues.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(mFile);
    }
}
