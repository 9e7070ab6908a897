/*
 * Watches each HTTP exchange passed to intercept and reports it as a NETWORK_RESPONSE analytics
 * event. Before proceeding, it records connectivity and the device's first local IPv4 and IPv6
 * addresses. After the response arrives, it buffers the body to read a JSON status_code, drops
 * credential headers via withoutCredentialHeaders, and hands the collected map to the tracker. If
 * proceeding or reading fails, it reports a reduced event and rethrows. Otherwise the response is
 * returned unchanged to the chain.
 */
package com.sylelor.team.di.net.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker;
import com.sylelor.team.utils.SylelorLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("NullableProblems")
public class ApiInterceptor implements Interceptor {

    private static final Charset charset = StandardCharsets.UTF_8;

    /**
     * Matched against lower-cased header names, so these four are removed however their names are
     * capitalised.
     */
    private static final Set<String> CREDENTIAL_HEADERS = new HashSet<>(Arrays.asList(
            "authorization", "proxy-authorization", "cookie", "set-cookie"));

    private Context context;

    /**
     * When null, no event is sent, but the request still proceeds and is logged.
     */
    private FirebaseAnalyticsTracker analyticsTracker;

    /**
     * Walks the network interfaces and returns the first non-loopback address of the requested
     * family. It tells IPv4 from IPv6 only by whether the text contains a colon. IPv6 results are
     * upper-cased and lose everything from a % onward. If nothing matches, or enumeration throws,
     * the result is an empty string, and that empty string is what the event records.
     */
    private static String findLocalIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface interf : interfaces) {
                List<InetAddress> addrs = Collections.list(interf.getInetAddresses());

                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception usefulOnly) { /* Ignored */ }
        return "";
    }

    /**
     * Copies headers into an insertion-ordered map, skipping any name in CREDENTIAL_HEADERS. For
     * example, input with Authorization and Accept yields a map holding only Accept.
     */
    private static Map<String, List<String>> withoutCredentialHeaders(Map<String, List<String>> headers) {
        Map<String, List<String>> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (!CREDENTIAL_HEADERS.contains(entry.getKey().toLowerCase(Locale.ROOT))) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null Context, a missing service or no active network all lead to DISCONNECTED rather
        // than an exception.
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        String ipv4 = findLocalIpAddress(true);
        String ipv6 = findLocalIpAddress(false);

        SylelorLog.debug("====> isConnected = " + (isConnected ? "CONNECTED" : "DISCONNECTED"));
        try {
            Response response = chain.proceed(chain.request());
            // Milliseconds between sending the request and receiving the response headers, as
            // stamped by OkHttp.
            long duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
            ResponseBody originalResponseBody = response.body();

            boolean isErrorBody = false;
            // Stays -1 when the body is absent, is not a JSON object, or has no readable
            // status_code.
            int statusCode = -1;
            String bodyString = "EMPTY RESPONSE BODY";

            if (originalResponseBody != null) {
                BufferedSource source = originalResponseBody.source();
                // Reading from a clone of the fully buffered source leaves the bytes in place, so
                // the consumer of the returned response can still read the whole body.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();
                bodyString = buffer.clone().readString(charset);
                try {
                    // Only a JSON object with a status_code sets statusCode. Any value other than
                    // 200, such as 404 or 500, marks the body as an error so it is attached as
                    // error_body. A non-JSON body, or a status_code that getInt cannot turn into
                    // an int, ends up in the catch.
                    JSONObject jsonError = new JSONObject(bodyString);
                    if (jsonError.has("status_code")) {
                        statusCode = jsonError.getInt("status_code");
                        switch (statusCode) {
                            case 200:
                                break;
                            default:
                                isErrorBody = true;
                        }
                    }
                } catch (JSONException jsonException) {
                    bodyString = "NOT PARCELABLE ERROR = " + bodyString;
                }
            }

            Map<String, Object> data = new HashMap<>();
            data.put("url", request.url().toString());
            data.put("http_method", request.method());
            data.put("status_code", statusCode);
            data.put("response_headers", withoutCredentialHeaders(response.headers().toMultimap()));
            data.put("EVENT_DURATION", duration);
            data.put("network_status", isConnected ? "CONNECTED" : "DISCONNECTED");
            data.put("IP_V4", ipv4);
            data.put("IP_V6", ipv6);
            // The network response's request is the one actually written to the connection, so it
            // can carry headers added further down the chain. The application request is used when
            // there is no network response, as on a cache hit.
            if (response.networkResponse() != null && response.networkResponse().request() != null) {
                data.put("request_headers", withoutCredentialHeaders(response.networkResponse().request().headers().toMultimap()));
            } else {
                data.put("request_headers", withoutCredentialHeaders(request.headers().toMultimap()));
            }
            if (isErrorBody) {
                data.put("error_body", bodyString);
            }
            if (analyticsTracker != null) {
                analyticsTracker.trackEvent("NETWORK_RESPONSE", data);
            }
            return response;
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(), e);
            Map<String, Object> data = new HashMap<>();
            data.put("url", request.url().toString());
            data.put("http_method", request.method());
            data.put("error_body", e.getMessage());
            data.put("network_status", isConnected ? "CONNECTED" : "DISCONNECTED");
            data.put("IP_V4", ipv4);
            data.put("IP_V6", ipv6);
            if (analyticsTracker != null) {
                analyticsTracker.trackEvent("NETWORK_RESPONSE", data);
            }
            throw e;
        }
    }
}
