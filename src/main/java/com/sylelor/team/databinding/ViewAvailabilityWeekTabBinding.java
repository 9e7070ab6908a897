/*
 * Declares the abstract binding for a week tab with an icon image and a label, plus three bindable
 * variables (active, icon and enabled) whose setters the subclass implements. inflate inflates a
 * fixed layout resource through inflateInternal and casts the result. The getters only return the
 * stored values.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAvailabilityWeekTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView label;
    // variables
    @Bindable
    protected boolean mActive;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected boolean mEnabled;

    /**
     * Accepts a null root, in which case the inflated view has no parent to be attached to.
     */
    @NonNull
    public static ViewAvailabilityWeekTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAvailabilityWeekTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToParent, @Nullable Object component) {
        return (ViewAvailabilityWeekTabBinding) inflateInternal(inflater, 2131559239,
            root, attachToParent, component);
    }

    protected ViewAvailabilityWeekTabBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView iconView
    , TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.label = label;
    }

    /**
     * Implementations must store the value and request a rebind, while getActive just returns the
     * field.
     */
    public abstract void setActive(boolean Active);

    public boolean getActive() {
        return mActive;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);

    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setEnabled(boolean Enabled);

    public boolean getEnabled() {
        return mEnabled;
    }

}
