/*
 * Singleton over one SharedPreferences file where the runtime type of a value or default picks the
 * typed setter or getter, and whole objects go through Java serialization and Base64 text. Values
 * written by put must be read by get with a default of the same type, and saveObject pairs only
 * with readObject, since both use the same Base64 flag.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 本地存储：简单值按类型存取，对象经 Java 序列化后以 Base64 文本存进同一个 SharedPreferences 文件。
 */
public class SPUtils {
    private static final String FILE_NAME = "framwork_share_data";
    private static SPUtils instance;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    private SharedPreferences getSp(Context context) {
        // Looked up on each call through the application context, so any context works and none is
        // retained.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型保存：String、Integer、Boolean、Float、Long；其他类型按 toString 存为文本。
     */
    public void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else, including null and Double, is stored as its string form, so null
            // becomes the text null.
            editor.putString(key, String.valueOf(object));
        }
        // apply commits asynchronously; the in-memory value changes at once.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；没有这个键时返回默认值。
     */
    public Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default's type picks the getter; if the stored value has a different type the
        // platform getter throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Defaults of other types, or a null default, fall back to reading a string with null as
        // the default.
        return sp.getString(key, null);
    }

    public boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    public void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    /**
     * 保存对象（须实现 Serializable）。对象为 null 时删除这个键。
     */
    public boolean saveObject(Context context, String key, Object object) {
        // A null object removes the key and still counts as success.
        if (object == null) {
            remove(context, key);
            return true;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            // Closing flushes the stream's buffered data; reading the byte array before close
            // could miss the tail.
            oos.close();
            String text = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            getSp(context).edit().putString(key, text).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Objects that cannot be serialized end up here and return false without writing
            // anything.
            return false;
        }
    }

    /**
     * 读取 saveObject 保存的对象；没有这个键或读不出来时返回 null。
     */
    public Object readObject(Context context, String key) {
        String text = getSp(context).getString(key, null);
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            // Stored data that no longer matches its classes fails here and reads as null.
            e.printStackTrace();
            return null;
        }
    }
}
