/*
 * Fields of an account-and-password login; LoginPresent.login(LoginBO) passes it to the data
 * source as given.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class LoginBO {


    /**
     * account : xx
     * password : 123456
     * auto_reg : 2
     */
    public String account;
    public String password;
    public String auto_reg;
    public String check;
    public String country_id;
}
