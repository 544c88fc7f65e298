/*
 * Intercepts requests whose Retrofit method carries ResponseDataSaverAnnotation and either replays
 * a saved reply or saves a fresh one. The key is the encoded path plus query and the request body
 * as UTF-8 text. In offline mode a saved entry is returned as a made-up 200 response and the
 * request is never sent. Otherwise the reply body is read into a string, saved when its envelope
 * code is 200, and handed on in a rebuilt body.
 */
package cn.tellazo.fennebex.app.api;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.app.data.HttpResponseDataSaver;
import cn.tellazo.fennebex.app.data.db.HttpResponseData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Invocation;

/**
 * Works for ApiInterface methods marked with ResponseDataSaverAnnotation: each reply with envelope
 * code 200 is saved under (path, request body), and in offline mode a saved reply answers the
 * call without the network. Calls with nothing saved go to the network as usual.
 */
class ResponseDataSaverInterceptor implements Interceptor {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Retrofit attaches this tag to the requests it creates. Requests without it are passed
        // through untouched.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null || !invocation.method().isAnnotationPresent(ResponseDataSaverAnnotation.class)) {
            return chain.proceed(request);
        }

        // The query is part of the key, so the same path with different query strings is saved
        // under separate entries.
        String path = pathOf(request.url());
        String param = paramOf(request);

        // If offline mode is on but nothing is saved for this key, the request still goes to the
        // network below.
        if (App.IS_OFFLINE_MODE) {
            HttpResponseData saved = HttpResponseDataSaver.getResponseData(path, param);
            if (saved != null) {
                // Because the chain never proceeds, interceptors added after this one, such as
                // logging, do not see the replayed call.
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(JSON, saved.bodyJson))
                        .build();
            }
        }

        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // Non-2xx replies and replies without a body are returned as they are and never saved.
        if (!response.isSuccessful() || body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        // string() consumes the body, which is why the response is rebuilt below with the same
        // text and content type.
        String json = body.string();
        if (isSuccessEnvelope(json)) {
            try {
                HttpResponseDataSaver.saveData(path, param, json);
            } catch (RuntimeException e) {
                // A reply that cannot be saved is still delivered.
                e.printStackTrace();
            }
        }
        return response.newBuilder().body(ResponseBody.create(contentType, json)).build();
    }

    private static String pathOf(HttpUrl url) {
        String query = url.encodedQuery();
        return query == null ? url.encodedPath() : url.encodedPath() + "?" + query;
    }

    private static String paramOf(Request request) throws IOException {
        if (request.body() == null) {
            // Bodyless requests such as GETs use "" as the body part of the key.
            return "";
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Returns false for anything unparseable or without a numeric code of 200. For example, a JSON
     * array and {"code":500} both give false.
     */
    private static boolean isSuccessEnvelope(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject()
                    && element.getAsJsonObject().has("code")
                    && element.getAsJsonObject().get("code").getAsInt() == EnvelopeCallAdapterFactory.SUCCESS_CODE;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
