/*
 * Reads each response body as JSON and reports its status_code to two callbacks. The key passed to
 * both is the request's Retrofit Invocation tag, which lets the receiver tell calls apart. The
 * body is fully buffered and, when gzip-encoded, decompressed from a copy, so the response
 * returned to the chain keeps its original bytes. Both callbacks are called without null checks,
 * so the constructor must receive non-null ones.
 */
package com.sylelor.team.di.net.interceptors;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Invocation;

public class LegacyApiErrorInterceptor implements Interceptor {
    
    private static final Charset charset = StandardCharsets.UTF_8;
    
    private LegacyApiErrorCallback errorCallback;
    
    private LegacyResponseStatusCodeCallback statusCodeCallback;
    
    public LegacyApiErrorInterceptor(Context context, LegacyApiErrorCallback errorCallback, LegacyResponseStatusCodeCallback statusCodeCallback) {
        this.errorCallback = errorCallback;
        this.statusCodeCallback = statusCodeCallback;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody originalResponseBody = response.body();
        Object requestKey;
        
        if (originalResponseBody != null) {
            BufferedSource source = originalResponseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();
            // Decompressing a clone into a new Buffer leaves the buffered source untouched.
            // Without this step, a gzip body would be parsed as compressed bytes and fail as JSON.
            if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
                try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                }
            }
            String bodyString = buffer.clone().readString(charset);
            // Retrofit sets this tag on the requests it builds; any other request yields null, and
            // the callbacks receive that null as the key.
            requestKey = chain.request().tag(Invocation.class);
            try {
                JSONObject jsonError = new JSONObject(bodyString);
                if (jsonError.has("status_code")) {
                    int statusCode = jsonError.getInt("status_code");
                    // When status_code is present, the status callback runs before any error
                    // callback. The error callback gets the raw body for 403 and for any code
                    // other than 200 and 401. So 500 triggers both callbacks, while 200 and 401
                    // trigger only the status one. A body without status_code triggers neither.
                    statusCodeCallback.onStatusCode(requestKey, statusCode);
                    if (statusCode == 403) {
                        errorCallback.onApiError(requestKey, bodyString);
                    } else if (statusCode != 200 && statusCode != 401) {
                        errorCallback.onApiError(requestKey, bodyString);
                    }
                }
            } catch (JSONException jsonException) {
                // A body that is not a JSON object, or a status_code that getInt cannot read, is
                // reported first as an error with a null body and then as status -1.
                jsonException.printStackTrace();
                errorCallback.onApiError(requestKey, null);
                statusCodeCallback.onStatusCode(requestKey, -1);
            }
        }
        return response;
    }
    
    public interface LegacyApiErrorCallback {
        void onApiError(Object request, String body);
    }
    
    public interface LegacyResponseStatusCodeCallback {
        void onStatusCode(Object request, int statusCode);
    }
}
