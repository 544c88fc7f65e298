/*
 * Event wrapping one offline product entity, kept in the product field as passed.
 */
package cn.tellazo.fennebex.app.common.event;

import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;

public class OnOffLineProductToDownloadEvent {

    public OffLineProductDataEntity product;
    public OnOffLineProductToDownloadEvent(OffLineProductDataEntity data){
        product = data;
    }
}
