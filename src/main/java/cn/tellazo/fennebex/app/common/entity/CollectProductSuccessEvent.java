/*
 * Event with no fields; only its type carries the signal.
 */
package cn.tellazo.fennebex.app.common.entity;

public class CollectProductSuccessEvent {

    public CollectProductSuccessEvent(){}
}
