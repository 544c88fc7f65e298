/*
 * Comment submission body in which every field, star included, is a String, and images is a single
 * string rather than a list.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class SendCommentBO {

    public String images;
    public String content;

    public String goods_id;

    public String reply_id;
    public String pid;


    public String group_type;
    public String sample_series_id;
    public String star;
}
