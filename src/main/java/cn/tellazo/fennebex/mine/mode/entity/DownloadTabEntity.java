/*
 * Tab entry with a name, size and id, all held as strings.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DownloadTabEntity {
    public String name;
    public String size;
    public String id;

}
