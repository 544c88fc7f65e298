/*
 * Event wrapping one offline sample entity, kept in the sample field as passed.
 */
package cn.tellazo.fennebex.app.common.event;

import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;

public class OnOffLineSampleToDownloadEvent {

    public OffLineSampleDataEntity sample ;
    public OnOffLineSampleToDownloadEvent(OffLineSampleDataEntity data){

        sample = data;
    }
}
