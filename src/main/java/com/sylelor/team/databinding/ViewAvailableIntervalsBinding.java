/*
 * Declares the abstract binding for a layout with a container and a label and no variables.
 * inflate inflates a fixed layout resource through inflateInternal and casts the result, with the
 * short form using the default binding component.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAvailableIntervalsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    @NonNull
    public static ViewAvailableIntervalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewAvailableIntervalsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                        boolean attachToParent, @Nullable Object component) {
        return (ViewAvailableIntervalsBinding) inflateInternal(inflater, 2131559240,
            root, attachToParent, component);
    }

    /**
     * Only stores the two views; the subclass passes 0 as localFieldCount because no fields are
     * observed.
     */
    protected ViewAvailableIntervalsBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout container
    , TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

}
