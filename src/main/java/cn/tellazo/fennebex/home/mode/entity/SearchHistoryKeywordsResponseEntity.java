/*
 * Response envelope, and the keyword list is read as response.data.data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class SearchHistoryKeywordsResponseEntity  extends BaseResponseEntity {
    public SearchHistoryKeywordsPageEntity data;
}
