/*
 * Thickness option with a name, an id and a selected flag.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class ThicknessEntity {
    public String name;
    public String id;
    public boolean selected;

}
