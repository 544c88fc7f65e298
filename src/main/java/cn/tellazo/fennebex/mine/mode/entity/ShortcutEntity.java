/*
 * A named shortcut entry with a selection flag and a position.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ShortcutEntity {

    public String name;
    public boolean selected;
    public int position;


}
