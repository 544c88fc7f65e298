/*
 * Banner item for the banner library: its image field is handed over as the banner URL and its
 * name as the title.
 */
package cn.tellazo.fennebex.app.common.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class BannerEntity implements BaseBannerInfo, Serializable {
    /**
     * Starts as an empty string, so getXBannerTitle returns non-null unless name is reassigned.
     */
    public String name = "";
    public String image;
    public String id;
    public boolean showMark = false;
    public int markResId = -1;

    @Override
    public Object getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return name;
    }
}
