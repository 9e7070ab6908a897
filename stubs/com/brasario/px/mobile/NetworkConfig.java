// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

class NetworkConfig {
  static final String SETTINGS_URL_FORMAT = "/rte/v1/mobile/settings/%s";
  final String host;
  String proxy;
  long connectTimeout;
  long readTimeout;

  NetworkConfig(String host) { this.host = host; }

  NetworkConfig setProxy(String proxy) { this.proxy = proxy; return this; }

  NetworkConfig setConnectTimeout(long millis) { connectTimeout = millis; return this; }

  NetworkConfig setReadTimeout(long millis) { readTimeout = millis; return this; }
}
