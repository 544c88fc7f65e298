/*
 * Home navigation entry with id, type, images and a localized name. Its detailPageShowType picks
 * the series (0) or group (1) listing and defaults to series.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class HomePageProductTypeEntity {
    //详情页展示的列表类型
    public static final int DETAIL_PAGE_SHOW_TYPE_SERIES = 0;
    public static final int DETAIL_PAGE_SHOW_TYPE_GROUP = 1;
    public String id;
    public String type;
    public List<String> images;
    public MultiNameEntity name;

    public int detailPageShowType = DETAIL_PAGE_SHOW_TYPE_SERIES;
}
