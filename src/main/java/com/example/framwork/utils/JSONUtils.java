/*
 * Static fastjson wrappers that turn JSON text into beans or lists and back, swallowing parse
 * errors after printing the stack trace.
 */
package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * json 与实体类互转（fastjson）。解析失败时返回 null 或空列表。
 */
public class JSONUtils {

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            // A null list from the parser is replaced, so callers can iterate the result without a
            // null check.
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
