/*
 * Holds a single key field naming the content to request.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class GetHtmlContentBO {


    /**
     * key : privacy_protocol
     */

    public String key;
}
