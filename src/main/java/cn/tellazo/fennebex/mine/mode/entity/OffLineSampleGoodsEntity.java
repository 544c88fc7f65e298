/*
 * One goods item attached to a sample. It holds goods and sample series ids, a thumbnail, an int
 * ring material type and four multi-name labels.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

public class OffLineSampleGoodsEntity {

    public String goods_id;

    public String sample_series_id;

    public int ring_material_type;

    public String thumbnail;

    public MultiNameEntity name;

    public MultiNameEntity series_name;

    public MultiNameEntity ring_material;

    public MultiNameEntity goods_name;

}
