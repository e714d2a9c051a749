/*
 * Stand-in for the banner library com.xw.banner (not served here): told which image of the
 * banner was tapped (0 for the first).
 */
package com.xw.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
