/*
 * Holds the fields of a code request; LoginPresent.getCode passes it to the data source as given.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class GetCodeBo {

    /**
     * phone : str
     * type : 1
     * codeType : forgetpassword
     * country_code : xx
     */

    public String phone;
    public String email;
    public String type;
    public String codeType;
    public String country_code;
    public String check_register;


    /**
     * Plain string values "phone" and "email" for callers to use; nothing in this class reads
     * them.
     */
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_EMAIL = "email";
}
