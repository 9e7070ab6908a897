/*
 * Declares the binding for a header row holding one headerText string, which the implementation
 * sets and getHeaderText returns, or null before any is set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemSelectEmployeeHeaderBinding extends ViewDataBinding {



    protected String headerText;

    protected ListItemSelectEmployeeHeaderBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHeaderText(String value);

    @Nullable
    public String getHeaderText() {
        return headerText;
    }


}
