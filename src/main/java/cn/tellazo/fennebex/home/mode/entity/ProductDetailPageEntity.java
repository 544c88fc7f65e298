/*
 * Product detail payload in which goods holds a Detail block for the product and a skuList of its
 * variants. Each SKU has regular stock, price and weight fields alongside sample_ prefixed
 * counterparts, with prices given both as price and dollar_price strings. Its selected flag starts
 * false. Many numbers, such as moq, stock and price, arrive as strings while others, such as
 * sell_num and stock_total, are ints, so callers must parse before doing arithmetic.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPageEntity {
    public Goods goods;

    public static class Goods {
        public Detail detail;
        public List<SKU> skuList;
    }

    public static class Detail {

        public String id;

        public MultiNameEntity name;

        public String product_time;

        public List<String> banner;

        public MultiNameEntity series_name;

        public MultiNameEntity color;

        public int sell_num;

        public String series_id;

        public int stock_total;

        public MultiNameEntity material;

        public int spec_type;

        public String moq;

        //判断系列还是半成品
        public int ring_material_type;

        public String sample_series_id;

        public MultiNameEntity sample_series_name;


    }


    public static class SKU {
        //尺寸
        public String size;
        public String create_time;
        public String stock;
        public String price;
        public String dollar_price;
        public MultiNameEntity goods_name;
        public String goods_sku_id;
        public String goods_id;
        public String id;

        public String getGoods_sku_no;

        public MultiNameEntity name;

        public String series_id;

        //选中的颜色
        public MultiNameEntity color;

        public int warning_stock;
        public int yb_stock;

        public ArrayList<String> spec_value_ids;

        public List<String> thumbnail;

        public List<String> structure_image;

        public String goods_sku_no;

        public String sample_description;

        public String sample_size;

        public String sample_weight;

        public String sample_price;

        public String sample_dollar_price;

        public String weight;

        public boolean selected = false;//添加选中状态

        //判断系列还是半成品
        public String ring_material_type;

        public MultiNameEntity material;

        //特点
        public MultiNameEntity feature;


    }
}
