/*
 * Shared static executors. One single-thread background executor runs submitted tasks one at a
 * time, in submission order. A main-thread executor hands tasks to a Handler bound to the main
 * Looper.
 */
package com.sylelor.team.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    private static final Executor secondaryExecutor = Executors.newSingleThreadExecutor();
    private static final Executor mainThreadExecutor = new MainThreadExecutor();

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    private static final class MainThreadExecutor implements Executor {
        private Handler handler;

        private MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable r) {
            // The task is posted rather than run inline, so one submitted from the main thread
            // still runs later, after the current message.
            this.handler.post(r);
        }
    }
}
