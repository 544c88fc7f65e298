/*
 * Event wrapping one offline resource entity, kept in the resource field as passed.
 */
package cn.tellazo.fennebex.app.common.event;

import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;

public class OnOffLineResourceToDownloadEvent {

    public OffLineResourceDataEntity resource ;
    public OnOffLineResourceToDownloadEvent(OffLineResourceDataEntity data){

        resource = data;
    }
}
