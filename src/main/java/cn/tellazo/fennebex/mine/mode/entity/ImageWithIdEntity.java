/*
 * Pairs an image string with its id, leaving both null when built without arguments.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import java.io.Serializable;

public class ImageWithIdEntity implements Serializable {
    public String id;
    public String img;

    public ImageWithIdEntity(String id, String img) {
        this.id = id;
        this.img = img;
    }

    public ImageWithIdEntity() {
    }
}
