/* Stand-in for youth Banner's OnBannerListener (not served): told the position of the image tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
