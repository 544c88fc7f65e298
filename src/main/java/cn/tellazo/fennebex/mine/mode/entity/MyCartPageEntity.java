/*
 * Splits cart data into a regular goods list and a sample items list.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.util.List;

public class MyCartPageEntity {
    public List<MyCartEntity> goodsList;
    public List<MyCartSampleEntity> sampleList;
}
