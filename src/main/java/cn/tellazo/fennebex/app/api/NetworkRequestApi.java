/*
 * Lazily creates the single backend client. Its interceptors add the login token and handle saving
 * and replaying replies. Its call adapter applies the envelope check, so callers get both
 * behaviours through getService.
 */
package cn.tellazo.fennebex.app.api;

import cn.tellazo.fennebex.app.cache.MMKVManager;

import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app's backend client over ApiInterface. Sends the login token in the "token" header, saves
 * and replays the replies of ResponseDataSaverAnnotation methods, and turns an envelope code other
 * than 200 into an error (see EnvelopeCallAdapterFactory).
 */
public class NetworkRequestApi extends BaseNetworkRequestApi {

    public static final String TOKEN_HEADER = "token";

    private static volatile NetworkRequestApi instance;

    /**
     * Adds the stored login token, when there is one, to every request.
     */
    private static final Interceptor TOKEN_INTERCEPTOR = chain -> {
        Request request = chain.request();
        // The token is read on every request, so logging in or out takes effect without rebuilding
        // the client.
        String token = MMKVManager.getToken();
        if (token != null && !token.isEmpty()) {
            // header() replaces any token header the request already had instead of adding a
            // second one.
            request = request.newBuilder().header(TOKEN_HEADER, token).build();
        }
        return chain.proceed(request);
    };

    private NetworkRequestApi() {
        // The token interceptor runs first. The saver therefore sees the request with its header,
        // but its cache key uses only the path and the body.
        super(Arrays.asList(TOKEN_INTERCEPTOR, new ResponseDataSaverInterceptor()),
                new EnvelopeCallAdapterFactory());
    }

    /**
     * Double-checked locking on the volatile field, so only one client is ever built.
     */
    public static NetworkRequestApi getInstance() {
        if (instance == null) {
            synchronized (NetworkRequestApi.class) {
                if (instance == null) {
                    instance = new NetworkRequestApi();
                }
            }
        }
        return instance;
    }
}
