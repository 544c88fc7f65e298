/*
 * Binds a base response to the booking list info under data; getData returns null when the key is
 * absent.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MyBooksListRootEntity extends BaseResponseEntity {
    private MyBooksListInfoEntity data;

    public MyBooksListInfoEntity getData() {
        return data;
    }

    public void setData(MyBooksListInfoEntity data) {
        this.data = data;
    }
}
