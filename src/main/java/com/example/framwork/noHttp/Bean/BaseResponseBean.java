/*
 * Abstract wrapper for a server response: subclasses supply the success flag, code, message, user
 * and raw data string, and the helpers here turn that data string into typed objects or lists with
 * fastjson. Each helper catches parse errors itself, so callers get null, an empty list or a
 * default instance instead of an exception.
 */
package com.example.framwork.noHttp.Bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseResponseBean {



    public abstract boolean isSuccess();

    public abstract int getCode();

    public abstract String getData();

    public abstract String getUser();


    public abstract String getMessage();

    /**
     * 根据data中指定key对应的json解析List<T>
     */
    public <T> List<T> parserArray(String timeKey, Class<T> clazz){
        // Reads the value stored under timeKey in data and parses it as an array. For data
        // {"items":[{...}]} and key "items", getNoteJson yields the text [{...}], which becomes
        // the list. Returns null when data or key is empty, the key is absent, or parsing fails.
        try {
            List<T> list = null;
            if(!TextUtils.isEmpty(getData()) && !TextUtils.isEmpty(timeKey)){
                String json = getNoteJson(getData(), timeKey);
                if(!TextUtils.isEmpty(json)){
                    list = JSON.parseArray(json, clazz);
                }
            }
            return list;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取json中的对应value的对象json
     */
    public String getNoteJson(String json, String key){
        try {
            String value = null;
            if(!TextUtils.isEmpty(json)  && !TextUtils.isEmpty(key)){
                JSONObject object = JSONObject.parseObject(json);
                // getString gives nested objects and arrays back as JSON text, and null when the
                // key is missing.
                value = object.getString(key);
            }
            return value;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }



    public <E> E parseObject(Class<E> clazz) {
        if (StringUtils.isEmpty(getData()))
            return null;
        E e = null;
        try {
            e = JSON.parseObject(getData(), clazz);
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                // On a parse failure a default-constructed instance is returned instead. This
                // needs an accessible no-arg constructor, otherwise the result stays null.
                e = clazz.newInstance();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return e;
    }


    public <E> List<E> parseList(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        try {
            list = JSON.parseArray(getData(), clazz);
        } catch (Exception e) {
        }

        return list;
    }


    public static <E> E parseObj(String json, Class<E> clazz) {
        E e = null;
        try {
            e = JSON.parseObject(json, clazz);
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                e = clazz.newInstance();
            } catch (Exception ignored) {
            }
        }
        return e;
    }


    public static <E> List<E> parseArray(String json, Class<E> clazz) {
        List<E> list = new ArrayList<>();
        try {
            // A parse failure leaves the empty list created above, so malformed input gives an
            // empty list rather than an exception.
            list = JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


}
