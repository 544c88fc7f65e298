/*
 * Groups a customer's basic profile and one address under a customer id, serving as a request body
 * and also as the data of CustomerDetailResponseEntity. The nested AddressInfo is reused by
 * CreateAddressBO.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class CreateCustomerBO {
    public BasicInfo basic;
    public String customer_id;
    public AddressInfo address;
    public static class AddressInfo {
        /**
         * The only preset field: a new address starts with id "" instead of null, while every
         * other field is null.
         */
        public String id = "";
        public String customer_id;
        public String name;
        public String phone;
        public String birthday;
        public String position;
        public String country_id;
        public String city;
        public String region;
        public String province;
        public String address;
        public String zip_code;
    }
    public static class BasicInfo {
        public String id;
        public String name;
        public String customer_code;
        public String avatar;
        public String email;
        public String company;
        public String position;
        public String notes;
        public String sex;
        public String country_id;
        public String birthday;
        public String phone;
    }
}
