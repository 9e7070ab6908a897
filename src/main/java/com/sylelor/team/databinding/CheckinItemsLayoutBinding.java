/*
 * Abstract binding for a layout that includes a position row and a date row, exposed as their own
 * bindings in positionLayout and dateLayout. It declares no variables, so data for the rows is set
 * on the child bindings.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckinItemsLayoutBinding extends ViewDataBinding {
    public final com.sylelor.team.databinding.PmsPositionItemLayoutBinding positionLayout;
    public final com.sylelor.team.databinding.PmsDateItemLayoutBinding dateLayout;
    protected CheckinItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.databinding.PmsPositionItemLayoutBinding positionLayout
        , com.sylelor.team.databinding.PmsDateItemLayoutBinding dateLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positionLayout = positionLayout;
        this.dateLayout = dateLayout;
    }
}
