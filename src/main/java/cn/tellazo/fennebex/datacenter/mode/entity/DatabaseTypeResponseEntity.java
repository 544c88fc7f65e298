/*
 * Response envelope whose data field holds the category page, so the list sits at data.data.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class DatabaseTypeResponseEntity extends BaseResponseEntity{

    public DatabaseTypePageEntity data;

}
