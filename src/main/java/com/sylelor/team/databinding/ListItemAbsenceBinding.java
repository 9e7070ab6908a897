/*
 * Base binding for an absence list item. The subclass passes in an icon, a container, an action
 * button, and title, date, duration, status and reason text views. The binding holds one Request
 * as its bound value. The request is read through getRequest and written only through the abstract
 * setRequest, which is left to a subclass.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.absence.model.Request;

public abstract class ListItemAbsenceBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView titleView;
    public final ImageButton actionButton;
    public final TextView dateView;
    public final TextView durationView;
    public final TextView statusView;
    public final TextView reasonView;
    /**
     * Protected so that a subclass setter can store it. Callers read it through getRequest, which
     * marks it as nullable.
     */
    protected Request mRequest;

    protected ListItemAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView titleView
        , ImageButton actionButton
        , TextView dateView
        , TextView durationView
        , TextView statusView
        , TextView reasonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.dateView = dateView;
        this.durationView = durationView;
        this.statusView = statusView;
        this.reasonView = reasonView;
    }
    public abstract void setRequest(Request request);

    @Nullable
    public Request getRequest() {
        return mRequest;
    }
}
