/*
 * One SKU line of an order upload. It holds ids for the goods, SKU, series and sample series,
 * quantity and sample flags as strings, template, group and image fields, and display name,
 * thickness, size and weight. Each String getter returns an empty string in place of null, so
 * callers that use getters never receive null. The fields are public, so direct reads can still
 * see null. getGoodName differs and returns the raw value.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class UploadOrder4SKU {

    public String goods_id;//	uuid<goods>
    public String goods_sku_id;//	uuid<goods_sku>
    public String series_id;//	uuid<series>
    public String sample_series_id;//	uuid<samples_series>
    /**
     * Quantity is kept as a string like the flags below, and nothing in this class parses it.
     */
    public String num;
    public String is_sample;
    public String sample_type;//	样品是否退样
    public String remark;
    public String template;
    public String group_type;
    public String composite_img;
    public MultiNameEntity goodName;//商品名称
    public String parentName;//系列名
    public String thickness;
    public String sizeValue;//	尺寸 单位为mm
    public String weightValue;//	重量 单位为ct
    public String thumbnail;    // 图片

    /**
     * Returns goods_id, or an empty string when it is null, so an unset id reads as "". The other
     * String getters follow the same rule.
     */
    public String getGoods_id() {
        return goods_id != null ? goods_id : "";
    }

    /**
     * Stores the value as given, null included; the getter maps null to an empty string on read.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_sku_id() {
        return goods_sku_id != null ? goods_sku_id : "";
    }

    public void setGoods_sku_id(String goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public String getSeries_id() {
        return series_id != null ? series_id : "";
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSample_series_id() {
        return sample_series_id != null ? sample_series_id : "";
    }

    public void setSample_series_id(String sample_series_id) {
        this.sample_series_id = sample_series_id;
    }

    public String getNum() {
        return num != null ? num : "";
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIs_sample() {
        return is_sample != null ? is_sample : "";
    }

    public void setIs_sample(String is_sample) {
        this.is_sample = is_sample;
    }

    /**
     * Returns the sample return flag as text, or an empty string when it is unset.
     */
    public String getSample_type() {
        return sample_type != null ? sample_type : "";
    }

    public void setSample_type(String sample_type) {
        this.sample_type = sample_type;
    }

    public String getRemark() {
        return remark != null ? remark : "";
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTemplate() {
        return template != null ? template : "";
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getGroup_type() {
        return group_type != null ? group_type : "";
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getComposite_img() {
        return composite_img != null ? composite_img : "";
    }

    public void setComposite_img(String composite_img) {
        this.composite_img = composite_img;
    }

    /**
     * Unlike the String getters, this returns goodName as stored, which may be null.
     */
    public MultiNameEntity getGoodName() {
        return goodName;
    }

    public void setGoodName(MultiNameEntity goodName) {
        this.goodName = goodName;
    }

    public String getParentName() {
        return parentName != null ? parentName : "";
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getThickness() {
        return thickness != null ? thickness : "";
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    /**
     * Returns the size text as stored, in millimetres per the field note, with no unit conversion.
     */
    public String getSizeValue() {
        return sizeValue != null ? sizeValue : "";
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    /**
     * Returns the weight text as stored, in carats per the field note, with no conversion.
     */
    public String getWeightValue() {
        return weightValue != null ? weightValue : "";
    }

    public void setWeightValue(String weightValue) {
        this.weightValue = weightValue;
    }

    public String getThumbnail() {
        return thumbnail != null ? thumbnail : "";
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
