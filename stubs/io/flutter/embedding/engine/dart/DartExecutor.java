// Stand-in for the Flutter embedding (a host program, not rebuilt here): records the Dart entrypoint to run; no Dart VM runs, and the host hands on the calls Dart would make.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private DartEntrypoint entrypoint;
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /**
     * A call that the Dart side makes on a channel: with no Dart VM, the host hands it on (what the
     * Flutter module would ask of the app). The channel's handler answers through result; a channel
     * with no handler answers not implemented, as Flutter does.
     */
    public void handOn(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), result);
    }

    /** Only the first entrypoint counts, as an engine runs Dart once. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint == null) {
            entrypoint = dartEntrypoint;
        }
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }
}
