/*
 * Generic reply envelope holding code, msg and a data list of E.
 */
package cn.tellazo.fennebex.app.api;

import java.util.List;

public class BaseDatasEntity<E> {

    public String msg;
    public int code;
    public List<E> data;
}
