/*
 * Turns any throwable from a network call into a ResponseThrowable that carries an ERROR category
 * code and a fixed Chinese message for the user. handleException tests the throwable against a
 * chain of instanceof checks, where the first match wins, and an HTTP error is then split further
 * by its status code. A ServiceException is handled differently: its own errorCode and msg are
 * copied through unchanged, so its code need not be one of the ERROR values.
 */
package cn.tellazo.network.errorhandler;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    public static final String TAG = "ExceptionHandler";

    public static ResponseThrowable handleException(Throwable e) {
        // Every input is printed to standard error before it is classified, whichever branch it
        // ends in.
        e.printStackTrace();
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Status codes outside the eight listed constants, for example 400 or 429, fall to the
            // default generic network message, and the category stays HTTP_ERROR either way.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.msg = "未授权";
                    break;
                case FORBIDDEN:
                    ex.msg = "禁止访问";
                    break;
                case NOT_FOUND:
                    ex.msg = "接口不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.msg = "请求超时";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.msg = "网关超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.msg = "服务器发生错误";
                    break;
                case BAD_GATEWAY:
                    ex.msg = "网关错误";
                    break;
                case SERVER_UNAVAILABLE:
                    ex.msg = "服务器不可达";
                    break;
                default:
                    ex.msg = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServiceException) {
            ServiceException resultException = (ServiceException) e;
            // The service's errorCode becomes the code and its msg is copied as is, so a null msg
            // stays null here.
            ex = new ResponseThrowable(resultException, resultException.errorCode);
            ex.msg = resultException.msg;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.msg = "数据解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.msg = "连接失败";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.msg = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "链接超时";
            return ex;
        } else if (e instanceof java.net.SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.msg = "链接超时";
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.msg = "连接失败";
            return ex;
        } else {
            // Any throwable not matched above ends here as UNKNOWN with a generic message.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.msg = "未知错误";
            return ex;
        }
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVER_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * These are the category codes stored in ResponseThrowable.code, and HTTP_ERROR through
     * UNKNOWN run from 1 to 6.
     */
    public static class ERROR {


        public static final int UNKNOWN = 6;

        public static final int PARSE_ERROR = 2;

        public static final int NETWORK_ERROR = 3;

        public static final int HTTP_ERROR = 1;

        public static final int SSL_ERROR = 4;

        public static final int TIMEOUT_ERROR = 5;


    }

    /**
     * getMessage is overridden to return msg, so callers see the message handleException assigned
     * rather than the wrapped cause's message.
     */
    public static class ResponseThrowable extends Exception {
        public String msg;
        public int code;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return msg;
        }
    }

    public static class ServiceException extends Exception {
        public int errorCode;
        public String msg;
    }

}
