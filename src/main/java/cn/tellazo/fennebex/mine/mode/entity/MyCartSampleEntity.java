/*
 * Describes one sample item in the cart, with UI selection state and num starting at 1.
 * sample_series_id and localDbID start as "", unlike MyCartEntity's localDbID, which starts null.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;

public class MyCartSampleEntity implements Serializable {
    public String id;
    public String thumbnail;
    public int num = 1;
    public String fromType = "1";//占用
    public boolean selected;
    public boolean isSample;//样品戒指标识

    public String image;//样品戒指缩略图

    public String size;
    public String weight;
    public String group_type;
    public String sample_series_id = "";
    public String localDbID = "";//本地数据库id
    public MultiNameEntity series_name;
    public MultiNameEntity sample_series_name;

}
