/*
 * Request body adding an address, reusing CreateCustomerBO.AddressInfo, for the given customer id.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class CreateAddressBO {
    public CreateCustomerBO.AddressInfo address;
    public String customer_id;
}
