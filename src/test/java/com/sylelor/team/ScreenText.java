package com.sylelor.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Whether a view tree shows a text, as a reader of the screen sees it. */
public final class ScreenText {

    private ScreenText() {
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
