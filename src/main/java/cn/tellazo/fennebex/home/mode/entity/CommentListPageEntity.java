/*
 * Wrapper that adds one more data level between the response and the comment page.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class CommentListPageEntity {
   public CommentListDataEntity  data;
}
