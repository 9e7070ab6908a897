/*
 * Declares the binding for a time-off policy bottom sheet, exposing its relative layout container,
 * top and bottom dividers, policy list and title text view as final fields. The constructor sets
 * each one once, in the order the generated subclass passes them.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TimeOffPolicyBottomSheetBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final RelativeLayout container;
    public final RecyclerView policyList;
    public final TextView policyTitle;
    public final View topDivider;

    protected TimeOffPolicyBottomSheetBinding(Object obj, View view, int i, RelativeLayout relativeLayout, View view2, View view3, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.container = relativeLayout;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.policyList = recyclerView;
        this.policyTitle = textView;
    }
}
