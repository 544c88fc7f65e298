/*
 * Reply read by LoginPresent's login calls: a login succeeds only when data holds a user and a
 * non-empty token, which are then saved.
 */
package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class LoginResponseEntity extends BaseResponseEntity {


    /**
     * code : 0
     * msg :
     * data : {"token":"TOKEN","user":{"uid":"1","phone":"xx"}}
     */


    public Data data;

    public static class Data {
        /**
         * token : TOKEN
         * user : {"uid":"1","phone":"xx"}
         */


        public String token;
        public UserInfoEntity user;


    }
}
