/*
 * Declares the binding for a poll options layout with a title, an options list and a submit
 * button. It also holds one Boolean variable, mSelected, which the subclass sets. Static inflate
 * methods create the concrete binding, and getSelected returns the last value passed to
 * setSelected, or null before any.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class EngageTextualPollOptionsViewBinding extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView optionsList;
    public final MaterialButton submitButton;
    protected Boolean mSelected;

    protected EngageTextualPollOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title
        , RecyclerView optionsList, MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.optionsList = optionsList;
        this.submitButton = submitButton;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind; null is accepted
     * and later treated as false.
     */
    public abstract void setSelected(Boolean Selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    public static EngageTextualPollOptionsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EngageTextualPollOptionsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Casts the result of inflating this layout resource; the overload above delegates here
        // with the default component.
        return (EngageTextualPollOptionsViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558697, root, attachToRoot, component);
    }
}
