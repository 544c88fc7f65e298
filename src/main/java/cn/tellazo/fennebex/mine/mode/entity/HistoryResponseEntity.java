/*
 * Binds a base response to its history page under the data field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class HistoryResponseEntity extends BaseResponseEntity {
    public HistoryPageEntity data;
}
