/*
 * Describes one item inside an application group, either regular goods or a sample ring, with the
 * UI-only isOpen flag beside the server fields. It is Serializable, so every non-transient field
 * it holds, including the MultiNameEntity names, must itself be serializable.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyApplicationEntity implements Serializable {
    public String id;
    public String composite_img;
    public String num;
    public String weight;
    public String name;
    public String ring_material_type;//手圈环架材质 1,成色、刻字标2,925镀金 3,S925 4,铜 5,尺寸
    public MultiNameEntity series_name;
    public String sample_series_id;  // 所属样品系列ID
    public String series_id;  // 所属系列ID
    public String localDbID;//本地数据库id

    public String goods_sku_id;
    public String thumbnail;//样品戒指缩略图
    public String sample_weight;

    public String sample_size;//样品戒指尺寸
    public String is_sample;//是否为样品
    public String sample_type;

    /**
     * Gson reads the JSON key sample_series_name into this camel-case field, so renaming the Java
     * field keeps the mapping.
     */
    @SerializedName("sample_series_name")
    public MultiNameEntity sampleSeriesName;

    /**
     * Returns the mapped field unchanged, which is null when the key was absent.
     */
    public MultiNameEntity getRealSampleSeriesName() {
        return sampleSeriesName;
    }

    public boolean isOpen;//是否展开

    public String thickness;
    public String group_type;

    public String product_numbers;
}
