/*
 * Reply envelope holding code, msg, a rows list of E and an int total.
 */
package cn.tellazo.fennebex.app.api;

import java.util.List;

public class BaseRowsResponseEntity<E> {
    public int code;

    public String msg;
    public List<E> rows;
    public int total;
}
