/*
 * Base binding class for the time-off request row. It holds final references to the row's action
 * button and to its title, reason, type and date text views, plus the Request the row shows.
 * Subclasses implement setRequest, and getRequest returns the last stored Request, or null before
 * one is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTimeOffPolicyRequestBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView typeText;
    /**
     * Written by the subclass's setRequest, and null until then.
     */
    @Nullable
    protected com.sylelor.team.absence.model.Request mRequest;

    /**
     * The argument order (button, date, reason, title, type) must match the casts in the subclass
     * constructor, because each value goes straight into the field of the same name.
     */
    protected ListItemTimeOffPolicyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.TextView dateText
        , android.widget.TextView reasonText
        , android.widget.TextView titleText
        , android.widget.TextView typeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.reasonText = reasonText;
        this.titleText = titleText;
        this.typeText = typeText;
    }

    public abstract void setRequest(@Nullable com.sylelor.team.absence.model.Request request);

    @Nullable
    public com.sylelor.team.absence.model.Request getRequest() {
        return mRequest;
    }
}
