/*
 * Wraps the RxJava2 adapter so that every Observable result is checked against the reply envelope
 * before subscribers see it. For each service method, get takes the delegate's adapter and records
 * whether the method's GET or POST path is one of the login paths. adapt then adds a map step that
 * calls check on each body. check throws a ServiceException to end the stream with an error.
 */
package cn.tellazo.fennebex.app.api;

import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * RxJava2 call adapter that checks the {code, msg, data} envelope of each reply: a code other
 * than 200 becomes a ServiceException(code, msg), which applySchedulers maps to a
 * ResponseThrowable. The login replies with codes 101, 102 and 103 pass through, because
 * LoginPresent reads those codes itself.
 */
class EnvelopeCallAdapterFactory extends CallAdapter.Factory {

    static final int SUCCESS_CODE = 200;

    private static final List<String> LOGIN_PATHS =
            Arrays.asList("/api/login", "/api/codeLogin", "/api/getUserInfoByOpenid");

    /**
     * The delegate builds the actual Observable. This factory only adds the envelope check on top.
     */
    private final CallAdapter.Factory delegate = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result means RxJava2 cannot adapt this return type, and Retrofit then asks the
        // next factory.
        CallAdapter<?, ?> adapter = delegate.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        // The path must match exactly. For example, an annotation value of "api/login" without the
        // leading slash is not treated as a login path.
        return wrap(adapter, LOGIN_PATHS.contains(pathOf(annotations)));
    }

    private static <R> CallAdapter<R, Object> wrap(CallAdapter<R, ?> adapter, boolean loginPath) {
        return new CallAdapter<R, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<R> call) {
                Object adapted = adapter.adapt(call);
                // Only Observable results are checked. Any other type the delegate returns is
                // passed on unchanged.
                if (!(adapted instanceof Observable)) {
                    return adapted;
                }
                // An exception thrown inside map ends the stream with that exception as its error.
                return ((Observable<?>) adapted).map(body -> {
                    check(body, loginPath);
                    return body;
                });
            }
        };
    }

    static void check(Object body, boolean loginPath) throws ExceptionHandler.ServiceException {
        // Bodies of other types, such as a raw ResponseBody or a Response wrapper, are not
        // checked.
        if (!(body instanceof BaseResponseEntity)) {
            return;
        }
        BaseResponseEntity entity = (BaseResponseEntity) body;
        // For example, code 102 passes on "/api/login" but throws on any other path, while code
        // 200 passes on every path.
        if (entity.code == SUCCESS_CODE || (loginPath && entity.code >= 101 && entity.code <= 103)) {
            return;
        }
        ExceptionHandler.ServiceException exception = new ExceptionHandler.ServiceException();
        exception.errorCode = entity.code;
        exception.msg = entity.msg;
        throw exception;
    }

    /**
     * The first GET or POST annotation wins. Methods using any other HTTP annotation get "", which
     * never matches a login path.
     */
    private static String pathOf(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                return ((POST) annotation).value();
            }
            if (annotation instanceof GET) {
                return ((GET) annotation).value();
            }
        }
        return "";
    }
}
