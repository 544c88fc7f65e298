/*
 * Serializable picture entry holding a path, a URI and an isAddPic flag.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.io.Serializable;

public class AddPicEntity implements Serializable {
    public boolean isAddPic;
    public String picPath;
    public String picUri;

}
