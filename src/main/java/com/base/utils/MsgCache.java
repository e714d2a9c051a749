/*
 * Stores Serializable values with Java object serialization, one file per key, under a MsgCache
 * folder in internal files. An instance holds only that folder, so every instance from get() sees
 * the same data. Writes throw on failure, while reads return null.
 */
package com.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个键一个文件，存放在应用 files 目录下的 MsgCache 文件夹中。
 */
public class MsgCache {

    private final File cacheDir;

    private MsgCache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static MsgCache get(Context context) {
        return new MsgCache(new File(context.getFilesDir(), "MsgCache"));
    }

    /**
     * 保存对象；null 值删除该键。目录无法创建时抛出含 "can't make dirs" 的异常。
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // The folder is created on the first write; reads and removes work without it and simply
        // find no file.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(newFile(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取对象；不存在或无法读取时返回 null。
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return newFile(key).delete();
    }

    private File newFile(String key) {
        // The file name is the key's hashCode in decimal, so "a" maps to file "97". Negative
        // hashes give names such as "-5", and keys with equal hashCode share one file.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
