/*
 * Groups cart lines under an id and name, with separate lists for regular and sample items.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.io.Serializable;
import java.util.List;

public class MyCartGroupEntity implements Serializable {
    public String id;
    public boolean selected;
    public String name;
    public List<MyCartEntity> list;
    public List<MyCartSampleEntity> sampleList;
    public boolean isSample;//样品戒指标识
}
