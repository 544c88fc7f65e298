/*
 * Describes one cart line, either regular goods or a sample ring, mixing server fields with UI
 * state: selected, isOpen (false, collapsed) and a count num starting at 1. It is Serializable, so
 * its ImageWithIdEntity and MultiNameEntity fields must be serializable too.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.io.Serializable;
import java.util.List;

public class MyCartEntity implements Serializable {
    public String id;
    public String composite_img; // 组合图
    public String thumbnail;
    public int num = 1;
    public String group_type;
    public MultiNameEntity group_name;// 款式名称
    public boolean selected;
    public boolean isOpen = false;// 默认收起
    public boolean isSample;//样品戒指标识
    public String fromType = "1";//占用

    /**
     * Turns a null sample_type into "". The field itself is public, so direct reads still see
     * null.
     */
    public String getSample_type() {
        if (sample_type == null) {
            return "";
        }
        return sample_type;
    }

    public void setSample_type(String sample_type) {
        this.sample_type = sample_type;
    }

    public String sample_type;
    public String project_type;
    public String size;
    public String thickness;
    public String ring_material_type;

    //样品戒指
    public String weight;
    public String series_id;
    public String goods_id;
    public String image;//样品戒指缩略图
    public String goods_sku_id;

    public List<ImageWithIdEntity> allGoodsimages;
    public String localDbID;//本地数据库id

    public String product_numbers;
    public MultiNameEntity series_name;
    //样人戒指多语言系列名称
    public MultiNameEntity sample_series_name;

    /**
     * goods_name is a list of MultiNameEntity, unlike the single-valued series, sample series and
     * project names.
     */
    public List<MultiNameEntity> goods_name;//常规款名称
    public MultiNameEntity project_name;//项目portfolio名称

}
