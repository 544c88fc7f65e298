/*
 * Event wrapping one offline series entity, kept in the series field as passed.
 */
package cn.tellazo.fennebex.app.common.event;

import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;

public class OnOffLineSeriesToDownloadEvent {

    public OffLineSeriesDataEntity series ;
    public OnOffLineSeriesToDownloadEvent(OffLineSeriesDataEntity data){

        series = data;
    }
}
