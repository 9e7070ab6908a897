/*
 * Holds typed references to the two text views of a two-line drop-down row. It declares no
 * bindable variables, so callers fill the lines directly.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTwoLinesDropDownBinding extends ViewDataBinding {

    public final TextView firstLine;
    public final TextView secondLine;

    protected ListItemTwoLinesDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstLine, TextView secondLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
