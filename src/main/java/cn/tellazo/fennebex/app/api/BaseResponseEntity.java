/*
 * Reply with only code and msg; the two-argument constructor builds one without parsing.
 */
package cn.tellazo.fennebex.app.api;

public class BaseResponseEntity {

    public String msg;
    public int code;

    public BaseResponseEntity(){};
    public BaseResponseEntity(int code, String msg){
        this.code = code;
        this.msg = msg;
    }
}
