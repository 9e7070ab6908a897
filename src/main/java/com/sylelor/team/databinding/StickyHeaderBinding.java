/*
 * Declares the binding for a sticky header layout whose only exposed view is the header text
 * field, set once by the constructor.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StickyHeaderBinding extends ViewDataBinding {
    public final TextView headerText;

    protected StickyHeaderBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.headerText = textView;
    }
}
