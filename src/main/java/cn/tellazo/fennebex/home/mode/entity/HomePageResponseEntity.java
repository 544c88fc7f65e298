/*
 * Response envelope that wraps the home page navigation payload.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class HomePageResponseEntity extends BaseResponseEntity {
    public HomePageEntity data;
}
