/*
 * Generic reply envelope pairing code and msg with one data payload of type T.
 */
package cn.tellazo.fennebex.app.api;

public class BaseEntity<T> {

    public String msg;
    public int code;
    public T data;
}
