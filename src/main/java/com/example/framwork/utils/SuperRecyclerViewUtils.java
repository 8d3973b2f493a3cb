package com.example.framwork.utils;

import java.util.HashMap;

/**
 * 分页列表的请求约定：列表界面通过 CallBack 给出每一页的请求参数、返回数据的解析类型，以及是否分页。
 */
public class SuperRecyclerViewUtils {

    public interface CallBack {
        /**
         * 第 curPage 页的请求参数
         */
        HashMap initRequestInfo(int curPage);

        /**
         * 返回数据解析成的类型
         */
        Class onConvertClass();

        /**
         * 为 true 时可以上拉加载下一页
         */
        boolean isPaging();
    }
}
