/*
 * Paging query from PageParamBO, narrowed by category id and search keyword.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import cn.tellazo.fennebex.app.common.entity.PageParamBO;

public class DatabaseListBO extends PageParamBO {
    public String cate_id;
    public String keyword;
}
