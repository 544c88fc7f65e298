/*
 * Builds one Retrofit client per subclass and hands out its service proxies and a shared Rx
 * transformer. Each subclass passes its own interceptors and call adapter factory to the
 * constructor. The constructor adds those interceptors to OkHttp, then a logging interceptor, then
 * builds Retrofit on the base URL read from a system property. getService creates each interface
 * proxy once and caches it for later calls. applySchedulers is meant to be composed onto the
 * Observables those proxies return.
 */
package cn.tellazo.fennebex.app.api;

import cn.tellazo.fennebex.BuildConfig;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the three Retrofit clients share: the base URL setting, OkHttp with the given interceptors,
 * the Gson converter, one service instance per interface and the scheduler/error transformer.
 */
public abstract class BaseNetworkRequestApi {

    /**
     * Java system property holding the server base URL; all clients point at the same server.
     */
    public static final String BASE_URL_PROPERTY = "fennebex.api.baseUrl";

    /**
     * The backend stand-in on this machine.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8380/";

    /**
     * The same limit applies separately to connecting, reading and writing, so one slow call can
     * wait up to 30 seconds at each stage.
     */
    private static final long TIMEOUT_SECONDS = 30;

    private final Retrofit retrofit;
    /**
     * Proxies are keyed by interface class. computeIfAbsent on a ConcurrentHashMap runs
     * retrofit.create at most once per class, even when threads ask at the same time.
     */
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    /**
     * The caller's interceptors run in list order before the logging interceptor. Logging
     * therefore shows requests as those interceptors changed them, for example with the token
     * header added.
     */
    protected BaseNetworkRequestApi(List<Interceptor> interceptors, CallAdapter.Factory callAdapterFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies in debug builds. Release builds log nothing.
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);

        // The base URL is read only here, so changing the system property afterwards does not
        // affect a client that is already built.
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        // The unchecked cast holds because the value stored under a class is always the proxy that
        // retrofit.create built for that class.
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread. Every error reaches
     * the subscriber as an ExceptionHandler.ResponseThrowable.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // The error mapping comes before observeOn, so the converted error is delivered on the
        // main thread like normal items.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.<T>error(ExceptionHandler.handleException(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
