/*
 * Response envelope that wraps the series-based search result.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class SearchResultResponseEntity extends BaseResponseEntity {
    public SearchResultPageEntity data;
}
