/*
 * One page of comments together with an integer total for the list.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class CommentListDataEntity {
    public List<CommentEntity> data;
    public int total;
}
