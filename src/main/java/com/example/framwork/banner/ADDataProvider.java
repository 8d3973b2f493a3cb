package com.example.framwork.banner;

import com.ixvera.easyLoseWeight.ui.device.bean.BannerBean;

import java.util.List;

/**
 * 给轮播图装数据
 */
public class ADDataProvider {

    /**
     * 把 list 装进 banner 并显示第一页；autoScroll 为 true 且不止一页时自动翻页
     */
    public static void initAdvertisement(SimpleImageBanner banner, List<BannerBean> list, boolean autoScroll) {
        banner.setSource(list)
                .setAutoScrollEnable(autoScroll)
                .startScroll();
    }
}
