/*
 * Lazily creates the single client for these calls. It adds no interceptors and uses the plain
 * RxJava2 adapter.
 */
package cn.tellazo.fennebex.app.api;

import java.util.Collections;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Client for the two WeChat OAuth calls (/sns/...). Their replies carry no envelope, so they pass
 * through unchecked; the server is the one the base URL setting names.
 */
public class WechatNetworkRequestApi extends BaseNetworkRequestApi {

    private static volatile WechatNetworkRequestApi instance;

    private WechatNetworkRequestApi() {
        // No token header, no saving of replies and no envelope check apply to this client.
        super(Collections.emptyList(), RxJava2CallAdapterFactory.create());
    }

    /**
     * Double-checked locking on the volatile field, so only one client is ever built.
     */
    public static WechatNetworkRequestApi getInstance() {
        if (instance == null) {
            synchronized (WechatNetworkRequestApi.class) {
                if (instance == null) {
                    instance = new WechatNetworkRequestApi();
                }
            }
        }
        return instance;
    }
}
