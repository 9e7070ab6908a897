// Stand-in for firebase-perf (not served here): a named timing with attributes, kept on the device.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startTimeMillis;
    private long stopTimeMillis;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
