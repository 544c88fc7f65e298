/*
 * Callback that receives the new rating value when a rating changes.
 */
package cn.tellazo.fennebex.app.common.widget.ratingstar;

public interface IRateChangeListener {
    void onRateChange(float rating);
}
