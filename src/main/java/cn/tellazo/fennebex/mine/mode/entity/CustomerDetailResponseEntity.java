/*
 * Response wrapper returning full customer data as a CreateCustomerBO under data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CustomerDetailResponseEntity extends BaseResponseEntity {
    public CreateCustomerBO data;
}
