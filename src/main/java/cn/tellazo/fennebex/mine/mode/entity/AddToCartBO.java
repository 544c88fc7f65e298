package cn.tellazo.fennebex.mine.mode.entity;

/**
 * Request body for adding a cart item, either a sample or a goods entry.
 */
public class AddToCartBO {
    public String goods_id;    // 取类型
    public String series_id;   // 类型非必须
    public String goods_sku_id;//sku_id  非样本
    /**
     * Starts at 1, so a request that never sets num asks for a single unit.
     */
    public int num = 1;                 // 数量非样本
    public String is_sample;           // 是否样本
    public String sample_series_id;    // 样本ID
    public String sample_type;         // 2：编辑过图片的样本  1：没有编辑过图片的样本
    public String template;            // 样本编辑过图片后的位置和其它信息
    public String composite_img;
    public String type;//数据类型 1.样本 2 商品
    public String goods_ids;//购物车ids

}
