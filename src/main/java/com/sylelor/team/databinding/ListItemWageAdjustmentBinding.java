/*
 * Declares the typed view handles and bindable state for a wage-adjustment list item: three
 * included sub-layout bindings, the root LinearLayout, and the expanded, checked and background
 * values. The getters read the protected fields directly. The setters are abstract, so the
 * implementing class marks which bindings are stale and requests a rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWageAdjustmentBinding extends ViewDataBinding {
    @NonNull
    public final PmsDateItemLayoutBinding dateItemLayout;
    @NonNull
    public final PmsPositionItemLayoutBinding positionItemLayout;
    @NonNull
    public final PmsWageAdjustmentItemLayoutBinding wageAdjustmentItemLayout;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * In ListItemWageAdjustmentBindingImpl, expanded sets the date sub-layout's visibility,
     * checked the position sub-layout's, and backgroundDrawable the root layout's background.
     */
    @Bindable
    protected boolean expanded;
    @Bindable
    protected boolean checked;
    @Bindable
    protected Drawable backgroundDrawable;
    /**
     * The implementation passes 3 for _localFieldCount, one local field for each included binding
     * it observes.
     */
    protected ListItemWageAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PmsDateItemLayoutBinding dateItemLayout
        , PmsPositionItemLayoutBinding positionItemLayout
        , PmsWageAdjustmentItemLayoutBinding wageAdjustmentItemLayout
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateItemLayout = dateItemLayout;
        this.positionItemLayout = positionItemLayout;
        this.wageAdjustmentItemLayout = wageAdjustmentItemLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return expanded;
    }

    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return checked;
    }

    public abstract void setBackgroundDrawable(Drawable backgroundDrawable);

    @Nullable
    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

}
