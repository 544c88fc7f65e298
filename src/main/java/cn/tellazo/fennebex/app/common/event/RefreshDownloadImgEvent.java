/*
 * Event carrying a list of image strings. The constructor replaces the initial empty list with the
 * reference it is passed.
 */
package cn.tellazo.fennebex.app.common.event;

import java.util.ArrayList;
import java.util.List;

public class RefreshDownloadImgEvent {

    public List<String> listImgs = new ArrayList<>();

    public RefreshDownloadImgEvent(List<String> listImgs) {
        this.listImgs = listImgs;
    }
}
