/*
 * Response envelope, and material names are read as response.data.data.value.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MaterialsResponseEntity extends BaseResponseEntity {
    public MaterialsPageEntity data;
}
