// Stand-in for topsnackbar (not served here): a message bar shown at the top of the screen, made of plain Android views.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** At most one bar shows at a time; a new one replaces it. */
    private static TSnackbar current;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final Button actionView;
    private final Runnable timeout = () -> dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);
    private int duration;
    private Callback callback;

    public abstract static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        int padding = dp(context, 12);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(dp(context, 12), 0, dp(context, 12), 0);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        messageView = new TextView(context);
        messageView.setId(R.id.snackbar_text);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, padding, 0, padding);
        messageView.setGravity(Gravity.CENTER_VERTICAL);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionView = new Button(context);
        actionView.setId(R.id.snackbar_action);
        actionView.setVisibility(View.GONE);
        actionView.setBackgroundColor(Color.TRANSPARENT);
        view.addView(actionView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    /**
     * The library returns the first CoordinatorLayout it meets on the way up, but this stub
     * ignores CoordinatorLayout. It looks only for the android.R.id.content frame and otherwise
     * falls back to the outermost FrameLayout it passed.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Shows the icon, scaled to size pixels, before the message. */
    public TSnackbar addIcon(int resourceId, int size) {
        Drawable icon = view.getContext().getDrawable(resourceId);
        icon.setBounds(0, 0, size, size);
        messageView.setCompoundDrawables(icon, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        messageView.setCompoundDrawablePadding(padding);
        return this;
    }

    public TSnackbar setAction(int resId, View.OnClickListener listener) {
        CharSequence text = view.getContext().getText(resId);
        if (listener == null || text.length() == 0) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public TSnackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * The library slides the bar in from the top and calls onShown once that animation ends. This
     * stub attaches the bar and calls onShown at once, with no animation.
     */
    public void show() {
        if (current != null && current != this) {
            current.dispatchDismiss(Callback.DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (callback != null) {
            callback.onShown(this);
        }
        if (duration != LENGTH_INDEFINITE) {
            long millis = duration > 0 ? duration : duration == LENGTH_SHORT ? 1500 : 2750;
            HANDLER.postDelayed(timeout, millis);
        }
    }

    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    /**
     * The library animates the bar out and lets the user swipe it away. Here the bar is removed at
     * once and has no touch handling, so DISMISS_EVENT_SWIPE is never dispatched.
     */
    private void dispatchDismiss(int event) {
        HANDLER.removeCallbacks(timeout);
        if (current == this) {
            current = null;
        }
        if (view.getParent() != null) {
            parent.removeView(view);
            if (callback != null) {
                callback.onDismissed(this, event);
            }
        }
    }
}
