/*
 * Paged request for offline data that adds a nullable Integer type to the inherited page
 * parameters.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.PageParamBO;

public class OffLineBO extends PageParamBO {

    public Integer type;


}
