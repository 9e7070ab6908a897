/*
 * Opens the HTTP connections the Segment client uses. Each connection is wrapped in Firebase
 * Performance instrumentation and given timeouts, a JSON content type, a user agent and input
 * mode.
 */
package com.sylelor.team.di.analytics.segment;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sylelor.team.utils.UserAgentUtil;
import com.segment.analytics.ConnectionFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SylelorSegmentConnectionFactory extends ConnectionFactory {
    @Override
    protected HttpURLConnection openConnection(String url) throws IOException {
        URL mURL;

        try {
            mURL = new URL(url);
        } catch (MalformedURLException e) {
            // A malformed URL is rethrown as IOException, the only checked exception
            // openConnection declares, and the original exception is kept as its cause.
            throw new IOException("Attempted to use malformed url: " + url, e);
        }
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(mURL.openConnection());
        // That is 15 s to connect and 20 s to read, given in milliseconds.
        connection.setConnectTimeout(15 * 1000);
        connection.setReadTimeout(20 * 1000);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("User-Agent", UserAgentUtil.INSTANCE.buildUserAgent());
        connection.setDoInput(true);

        return connection;
    }
}
