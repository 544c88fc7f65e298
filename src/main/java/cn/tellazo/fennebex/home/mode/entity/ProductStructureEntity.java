/*
 * Pairs a structure image with its id.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class ProductStructureEntity {

    public String image;
    public String id;
}
