/*
 * Request naming one offline object by object_id, with a nullable Integer type.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OffLineSingleBO {

    public String object_id;

    public Integer type;


}
