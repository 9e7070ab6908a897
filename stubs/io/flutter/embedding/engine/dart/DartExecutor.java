// Stand-in for the Flutter embedding (a host program, not rebuilt here): records the Dart entrypoint to run; no Dart VM runs.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private DartEntrypoint entrypoint;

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
