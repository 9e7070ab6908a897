/*
 * Abstract binding for a projected-pay row. It holds a container, two text views and two bindable
 * strings, name and value. Subclasses implement the setters that push the strings into the views.
 * The static inflate methods inflate timesheet_projected_pay_item and cast the result to this
 * type.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public abstract class TimesheetProjectedPayItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView valueView;
    /**
     * Holds the last string given to setName and setValue; both are null until a setter runs. The
     * getters return these fields unchanged.
     */
    @Bindable
    protected String name;
    @Bindable
    protected String value;

    protected TimesheetProjectedPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView nameView
        , android.widget.TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return name;
    }
    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return value;
    }

    @NonNull
    public static TimesheetProjectedPayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimesheetProjectedPayItemBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout is of this type.
        return (TimesheetProjectedPayItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.timesheet_projected_pay_item, root, attachToRoot, bindingComponent);
    }
}
