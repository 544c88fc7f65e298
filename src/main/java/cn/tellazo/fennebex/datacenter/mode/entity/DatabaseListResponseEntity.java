/*
 * Response envelope from BaseResponseEntity whose data field holds the list page.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class DatabaseListResponseEntity extends BaseResponseEntity{

    public DatabaseListPageEntity data;

}
