/*
 * Fields of a registration request, passed as given by LoginPresent.register, whose reply arrives
 * as a LoginResponseEntity.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class RegisterBO {

    /**
     * country_id : 1
     * country_code : 1
     * contact : 1
     * code : 500947
     * password : 111111
     * password2 : 111111
     * company : 111
     */
    public String country_id;
    public String country_code;
    public String contact;
    public String code;
    public String password;
    public String password2;
    public String company;


    /**
     * These fields have no sample above; like the rest they stay null unless a caller sets them.
     */
    public String position;
    public String country;
    public String real_name;
    public String register_type;
}
