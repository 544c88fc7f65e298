/*
 * Binds a base response to a page of booking records; since that page extends BaseResponseEntity
 * too, base fields may appear twice.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

/**
 * 我的订群记录备选人、名单人
 */
public class MyBooksRecordsRootEntity extends BaseResponseEntity {
    private MyBooksRecordsInfoEntity data;

    public MyBooksRecordsInfoEntity getData() {
        return data;
    }

    public void setData(MyBooksRecordsInfoEntity data) {
        this.data = data;
    }
}
