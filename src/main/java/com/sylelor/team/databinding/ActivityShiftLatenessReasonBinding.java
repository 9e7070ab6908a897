/*
 * Abstract base exposing a title TextView, a reason TextView and the binding of an included
 * toolbar-with-divider layout as public final fields, all assigned once from the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityShiftLatenessReasonBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView reasonText;
    public final ToolbarWithDividerBinding toolbar;

    protected ActivityShiftLatenessReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText
            , TextView reasonText
            , ToolbarWithDividerBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.reasonText = reasonText;
        this.toolbar = toolbar;
    }

}
