/*
 * Paged query with optional filters, where sample_type is a boxed Integer so it can stay null, and
 * requestType defaults to 0.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.PageParamBO;

public class GetProductGroupBO  extends PageParamBO {

    public Integer sample_type;
    public String material;
    public String year;
    public String zone_id;
    public String cateIds;
    public String type;
    public String keyword;



    public int requestType=0;
}
