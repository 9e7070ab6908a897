/*
 * Holds two TextViews and an ImageButton of a layout as public final fields. No inflate factory is
 * declared here; a subclass finds the views and passes them to the protected constructor, which
 * stores each one once.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetViewStatementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView titleText;

    protected BottomSheetViewStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bodyText
        , android.widget.ImageButton closeButton
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }
}
