// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** No analytics service here: every request fails with an IOException, which callers handle. */
class NetworkClient {
  interface ResponseListener {
    void onResponse(NetworkResponse.NetworkRequestType requestType, String responseData);
  }

  static class NetworkResponse implements Closeable {
    enum NetworkRequestType {
      SETTINGS, UPLOAD_EVENTS, SERVER_LOG, FETCH_ENGAGEMENTS, SYNC_ENGAGEMENTS, DOWNLOAD_REMOTE_VERSION
    }

    HttpURLConnection connection;
    InputStream body;
    InputStream inputStream;
    OutputStream outputStream;
    String responseBody;

    @Override public void close() throws IOException {}
  }

  final NetworkConfig config;
  ResponseListener responseListener;

  NetworkClient(NetworkConfig config) { this.config = config; }

  void setResponseListener(ResponseListener listener) { responseListener = listener; }

  NetworkResponse request(String path, NetworkResponse.NetworkRequestType type) throws IOException {
    throw new IOException("Analytics service not available: " + type);
  }

  NetworkResponse get(String path, NetworkResponse.NetworkRequestType type) throws IOException { return request(path, type); }

  NetworkResponse post(String path, NetworkResponse.NetworkRequestType type) throws IOException { return request(path, type); }

  NetworkResponse fetchHeaders(String path, NetworkResponse.NetworkRequestType type) throws IOException { return request(path, type); }

  NetworkResponse openConnection(String path, NetworkResponse.NetworkRequestType type) throws IOException { return request(path, type); }
}
