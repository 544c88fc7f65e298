/*
 * Event carrying an address list item. The no-argument constructor leaves adsInfo null, so
 * receivers must check it.
 */
package cn.tellazo.fennebex.app.common.event;

import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;

public class AdsInfoInfoEditPadEvent {
    public AddressListItemEntity adsInfo;
    public AdsInfoInfoEditPadEvent() {
    }

    public AdsInfoInfoEditPadEvent(AddressListItemEntity adsInfo) {
        this.adsInfo = adsInfo;
    }
}
