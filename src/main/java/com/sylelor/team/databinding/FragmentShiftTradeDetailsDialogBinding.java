/*
 * Abstract data-binding class for a shift details layout. It exposes the inflated views as public
 * final fields and holds a ShiftDetailsDialogViewModel that the generated subclass binds into
 * them. Callers inflate it through the static inflate methods, then supply a model with
 * setViewModel, and the subclass reads the model's LiveData when bindings execute. getViewModel
 * returns whatever was last set, which may be null.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.requests.shifttrade.sheets.details.ShiftDetailsDialogViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentShiftTradeDetailsDialogBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final View divider;

    public final Guideline guideline;

    public final LinearLayout jobTitlesContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout timeContainer;

    public final TextView startTimeText;

    public final TextView endTimeText;

    public final LinearLayout detailsContainer;

    public final ImageView statusIcon;

    public final TextView subtitleText;

    public final TextView dateText;

    /**
     * The subclass assigns this in setViewModel. Null is accepted, and the views then receive
     * empty defaults: hidden job titles and the content shown.
     */
    protected ShiftDetailsDialogViewModel viewModel;

    public final LinearLayout portionLayout;

    /**
     * Views arrive from the subclass's binding array in the order of this parameter list. Any
     * mismatch between that order and the casts in the subclass would put views into the wrong
     * fields. The subclass passes a local field count of 2, one slot for each LiveData it
     * observes.
     */
    protected FragmentShiftTradeDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, View divider, Guideline guideline, LinearLayout jobTitlesContainer, ConstraintLayout contentLayout, TextView titleText, LinearLayout timeContainer, TextView startTimeText, TextView endTimeText, LinearLayout detailsContainer, ImageView statusIcon, TextView subtitleText, TextView dateText, LinearLayout portionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portionLayout = portionLayout;
        this.closeButton = closeButton;
        this.divider = divider;
        this.guideline = guideline;
        this.jobTitlesContainer = jobTitlesContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.timeContainer = timeContainer;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.detailsContainer = detailsContainer;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    @NonNull
    public static FragmentShiftTradeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public static FragmentShiftTradeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal creates for this numeric layout id.
        return (FragmentShiftTradeDetailsDialogBinding)ViewDataBinding.inflateInternal(inflater, 2131558730, root, attachToRoot, component);
    }

    /**
     * The subclass implementation also flags the model as dirty and requests a rebind, so the
     * views update later rather than inside this call.
     */
    public abstract void setViewModel(@Nullable ShiftDetailsDialogViewModel viewModel);

    @Nullable
    public ShiftDetailsDialogViewModel getViewModel() {
        return viewModel;
    }
}
