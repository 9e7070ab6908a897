/*
 * Declares a binding that exposes a title text view and a subtitle text view as final fields set
 * once by the constructor; it has no variables.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardRequestsSectionHeaderBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    protected DashboardRequestsSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
