/*
 * One page of offline product records with current and last page, page size and total count.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.ArrayList;

public class OffLineProductDataPageEntity {

    public int current_page;

    public int last_page;

    public int per_page;

    public int total;

    public ArrayList<OffLineProductDataEntity> data;

}
