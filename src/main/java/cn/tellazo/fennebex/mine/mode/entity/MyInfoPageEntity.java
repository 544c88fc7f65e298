/*
 * Holds one MyInfoEntity from the login module under a single data field.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.login.mode.entity.MyInfoEntity;

public class MyInfoPageEntity {
    public MyInfoEntity data;
}
