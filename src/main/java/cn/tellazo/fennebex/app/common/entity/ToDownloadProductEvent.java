/*
 * Event that carries one offline product entity, stored exactly as passed to the constructor.
 */
package cn.tellazo.fennebex.app.common.entity;

import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;

public class ToDownloadProductEvent {

    public OffLineProductDataEntity data;

    public ToDownloadProductEvent(OffLineProductDataEntity data) {
        this.data = data;
    }
}
