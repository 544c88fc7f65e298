// Stand-in for the XBanner library (not served by any registry here): one banner item.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
