/*
 * Lazily creates one handler bound to the application context. It logs each reported exception as
 * a debug message through a BrasarioPX logger named after this class.
 */
package com.sylelor.team.context;

import android.content.Context;

import com.brasario.px.mobile.BrasarioPX;
import com.brasario.px.mobile.ValueMap;

/**
 * Process-wide singleton that forwards Brasario exceptions to the Brasario debug logger.
 */
public class GainsighExceptionHandler implements BrasarioPX.ExceptionHandler {

    private static BrasarioPX.ExceptionHandler instance;
    private final Context context;

    private GainsighExceptionHandler(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored once the
     * instance exists.
     */
    public static BrasarioPX.ExceptionHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (GainsighExceptionHandler.class) {
                if (instance == null) {
                    // The application context is stored, not the caller's context, so the
                    // singleton does not hold on to an Activity.
                    instance = new GainsighExceptionHandler(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onExceptionOccurred(String message, ValueMap valueMap, String email) {
        // Only message and email go into the text, e.g. "sync" and "x" give "Exception occurred
        // in: sync, With the message: x"; valueMap is not logged.
        String msg = "Exception occurred in: " + message + ", With the message: " + email;
        BrasarioPX.with(context)
                .logger(GainsighExceptionHandler.class.getName())
                .debug(msg);
    }
}
