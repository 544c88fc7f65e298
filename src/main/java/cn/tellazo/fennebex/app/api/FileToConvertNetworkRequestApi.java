/*
 * Lazily creates a single client that adds no interceptors of its own and adapts calls with the
 * plain RxJava2 factory.
 */
package cn.tellazo.fennebex.app.api;

import java.util.Collections;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Client for the business-card recognition call (uploadFileToConvert). Its reply keeps the
 * payload under "result" and the callers read that themselves, so the backend's envelope rule is
 * not applied; the server is the one the base URL setting names.
 */
public class FileToConvertNetworkRequestApi extends BaseNetworkRequestApi {

    private static volatile FileToConvertNetworkRequestApi instance;

    private FileToConvertNetworkRequestApi() {
        // With no interceptors, these requests carry no token header and their replies are never
        // saved or replayed.
        super(Collections.emptyList(), RxJava2CallAdapterFactory.create());
    }

    /**
     * Double-checked locking. The volatile field makes sure other threads see a fully built
     * instance.
     */
    public static FileToConvertNetworkRequestApi getInstance() {
        if (instance == null) {
            synchronized (FileToConvertNetworkRequestApi.class) {
                if (instance == null) {
                    instance = new FileToConvertNetworkRequestApi();
                }
            }
        }
        return instance;
    }
}
