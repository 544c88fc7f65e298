/*
 * Holds the list of application groups returned under data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class MyApplicationListPageEntity {
    public List<MyApplicationGroupEntity> data;
}
