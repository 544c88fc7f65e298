/*
 * Response envelope, and reaching the comment list takes response.data.data.data through the
 * nested wrappers.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CommentListResponseEntity extends BaseResponseEntity {

    public CommentListPageEntity  data;
}
