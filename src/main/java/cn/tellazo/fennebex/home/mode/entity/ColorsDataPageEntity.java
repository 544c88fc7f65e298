/*
 * Payload whose goods list holds product series, each with its own goods and sample lists.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class ColorsDataPageEntity {
    public List<ProductSeries1Entity> goods;
}
