/*
 * Adds a keyword plus start and end time strings to the inherited paging fields.
 */
package cn.tellazo.fennebex.app.common.entity;

public class KeywordWithPageBO extends PageParamBO {
    public String keyword;
    public String start_time;
    public String end_time;
}
