/*
 * Holds the category list, and also extends BaseResponseEntity like the envelope around it.
 */
package cn.tellazo.fennebex.datacenter.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class DatabaseTypePageEntity extends BaseResponseEntity{
    public List<DatabaseTypeEntity> data;
}
