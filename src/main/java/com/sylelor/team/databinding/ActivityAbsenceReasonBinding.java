/*
 * Declares the absence reason layout's binding base, which exposes a single view, contentView,
 * assigned once in the constructor by the concrete subclass.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAbsenceReasonBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View contentView;

    protected ActivityAbsenceReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

}
