/*
 * Response whose data carries the customer_id given to a newly created customer.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CreateCustomerResponseEntity extends BaseResponseEntity {
    public NewCustomerIdEntity data;

    public static class NewCustomerIdEntity {
        public String customer_id;
    }
}
