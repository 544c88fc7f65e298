package cn.tellazo.fennebex.login.mode.entity;

/**
 * Request body for binding a phone to a WeChat sign-in. Every field is a String, so numeric values
 * such as type, platform and sex go out as text.
 */
public class BindPhoneByWXBO {


    /**
     * type : 3
     * platform : 2
     * openid : str
     * nickname : str
     * sex : 0
     * avatar : http://xxxx
     * email : str
     * phone : str
     * code : xx
     * real_name : str
     */
    public String type;
    public String platform;
    public String openid;
    public String nickname;
    public String sex;
    public String avatar;
    public String email;
    public String phone;
    public String code;
    public String real_name;
    /**
     * The country fields sit outside the sample above but are sent with the same body.
     */
    public String country_code;
    public String country_id;
}
