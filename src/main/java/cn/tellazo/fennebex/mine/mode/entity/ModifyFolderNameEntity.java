/*
 * Pairs a folder id with a name; both stay null until set.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ModifyFolderNameEntity {
    public String id;
    public String name;
}
