/*
 * Event with no fields; receiving an instance is the whole message.
 */
package cn.tellazo.fennebex.app.common.event;

public class LoginEvent {


    public LoginEvent(){}
}
