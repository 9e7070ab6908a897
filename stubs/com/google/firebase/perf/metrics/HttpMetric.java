// Stand-in for firebase-perf (not served here): one HTTP request's timing and response code, kept on the device.
package com.google.firebase.perf.metrics;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private int httpResponseCode;
    private long startTimeMillis;
    private long stopTimeMillis;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
    }

    public void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }
}
