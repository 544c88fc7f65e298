/*
 * Total size of offline data for one type.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import com.google.gson.annotations.SerializedName;

public class OffLineDataSizeEntity {

    public int type;
    /**
     * Gson reads the JSON key sum(size) into this field, since that key is not a legal Java name.
     */
    @SerializedName("sum(size)")
    public String size;
    public String unit;



}
