/*
 * Turns any object into an OkHttp request body: Gson serializes it to JSON, the JSON is logged
 * under the tag createRequest, and the string is sent with the media type application/json.
 */
package cn.tellazo.fennebex.app.data;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseDataSourceWithBodyCreate {

    protected RequestBody createRequest(Object object) {
        // A new Gson is built on every call, so subclasses share no serializer state.
        Gson gson = new Gson();
        String itemsJson = gson.toJson(object);
        android.util.Log.d("createRequest", itemsJson);
        return RequestBody.create(MediaType.parse("application/json"), itemsJson);
    }
}
