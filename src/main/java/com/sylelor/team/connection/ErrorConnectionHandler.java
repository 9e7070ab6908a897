/*
 * Shows modal alert dialogs for two failure cases: a connection error with Cancel and Retry, and a
 * fatal UI error whose single button reopens SplashActivity. The connection dialog is guarded by
 * two static fields shared by every caller, a flag and the last shown dialog, so repeated failures
 * show one dialog instead of a stack. Either button, the dialog's window detaching, or an
 * exception while showing clears that state, so a later failure can show the dialog again. The
 * fatal dialog has no such guard.
 */
package com.sylelor.team.connection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.amplifyframework.core.R;
import com.sylelor.team.splash.SplashActivity;

public class ErrorConnectionHandler {

    /**
     * Guards against stacking connection dialogs; reset by the dialog's own buttons or when its window goes away.
     */
    private static boolean dialogShowing = false;
    /**
     * Last connection dialog created; compared by reference in the detach listener and checked
     * with isShowing before a new one is built.
     */
    private static AlertDialog errorDialog;

    /**
     * Shows at most one connection error dialog at a time; any exception while building or showing
     * it is logged and clears the guard.
     */
    public static void showConnectionError(Activity activity, RetryConnection retryCall) {
        try {
            if (!dialogShowing) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getString(R.string.e_503))
                        .setTitle(activity.getString(R.string.error))
                        .setCancelable(false)
                        .setNegativeButton(activity.getString(R.string.cancel),
                                (dialog, id) -> {
                                    dialogShowing = false;
                                    dialog.dismiss();
                                })
                        .setPositiveButton(
                                activity.getString(R.string.retry), (dialog, id) -> {
                                    dialogShowing = false;
                                    retryCall.retry();
                                });
                // Second check skips building a new dialog while the previous one is still on
                // screen, even if the flag was already cleared.
                if (errorDialog == null || !errorDialog.isShowing()) {
                    dialogShowing = true;
                    errorDialog = builder.create();
                    errorDialog.show();
                    // Captured so the detach listener resets the shared state only if no newer
                    // dialog has replaced this one; otherwise a late detach would clear the guard
                    // for the newer dialog.
                    final AlertDialog shown = errorDialog;
                    shown.getWindow().getDecorView().addOnAttachStateChangeListener(
                            new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {
                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {
                                    if (errorDialog == shown) {
                                        errorDialog = null;
                                        dialogShowing = false;
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Resetting here keeps one failed show from blocking every later connection dialog.
            dialogShowing = false;
            errorDialog = null;
            Log.e("ErrorConnectionHandler", "Could not show connection error dialog", e);
        }
    }

    public static void showFatalError(final Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(activity.getString(R.string.ui_fatal_error))
                    .setTitle(activity.getString(R.string.our_fault))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.ok),
                            (dialog, id) -> openSplashScreen(activity, dialog, id));
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts SplashActivity and then finishes the current activity, so it is removed from the back
     * stack.
     */
    private static void openSplashScreen(Activity activity, DialogInterface dialog, int id) {
        Intent i = new Intent(activity.getApplicationContext(), SplashActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
