/*
 * Declares the binding for the view_shift_trade_actions layout. It holds public final references
 * to the layout's buttons, frames, status texts and approval texts, plus three bound variables:
 * showMore, item and tab. ViewShiftTradeActionsBindingImpl implements the setters; each stores the
 * value and requests a rebind that updates the visibility, enabled state and text of the controls.
 * Callers get an instance through the static inflate methods and then set the variables. Each
 * getter returns the last value set, or null before any set.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.R;
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem;
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab;

public abstract class ViewShiftTradeActionsBinding extends ViewDataBinding {

    /**
     * The implementation makes this visible only on the OFFERS and SHIFTS_POOL tabs.
     */
    public final LinearLayout actionsLayout;

    public final MaterialButton primaryButton;

    public final FrameLayout primaryButtonFrame;

    public final TextView noteText;

    public final TextView offerCountText;

    public final TextView pendingText;

    public final TextView expiryText;

    public final TextView rejectText;

    public final TextView approveText;

    public final TextView cancelText;

    public final MaterialButton secondaryButton;

    public final FrameLayout secondaryButtonFrame;

    public final MaterialButton statusButton;

    public final FrameLayout statusButtonFrame;

    /**
     * The implementation shows this only when tab is AWAITING and showMore is true.
     */
    public final ImageButton menuButton;

    public final TextView employeeApprovalTextView;

    public final TextView employeeApprovalDateTextView;

    public final TextView managerApprovalTextView;

    public final TextView managerApprovalDateTextView;

    public final TextView pickedUpPartialTextView;
    /**
     * Null is bound as false, because the implementation reads it with safeUnbox.
     */
    protected Boolean showMore;

    protected ShiftOfferItem item;

    /**
     * Decides which sections show: AWAITING reveals noteText and allows the menu, while OFFERS or
     * SHIFTS_POOL reveals actionsLayout.
     */
    protected ShiftTradeTab tab;

    /**
     * The subclass must pass views in exactly this parameter order; most neighbours are TextViews,
     * so a swapped argument still compiles and wires the wrong view.
     */
    protected ViewShiftTradeActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionsLayout, MaterialButton primaryButton, FrameLayout primaryButtonFrame, TextView noteText, TextView offerCountText, TextView pendingText, TextView expiryText, TextView rejectText, TextView approveText, TextView cancelText, MaterialButton secondaryButton, FrameLayout secondaryButtonFrame, MaterialButton statusButton, FrameLayout statusButtonFrame, ImageButton menuButton, TextView employeeApprovalTextView, TextView employeeApprovalDateTextView, TextView managerApprovalTextView, TextView managerApprovalDateTextView, TextView pickedUpPartialTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.primaryButton = primaryButton;
        this.primaryButtonFrame = primaryButtonFrame;
        this.noteText = noteText;
        this.offerCountText = offerCountText;
        this.pendingText = pendingText;
        this.expiryText = expiryText;
        this.rejectText = rejectText;
        this.approveText = approveText;
        this.cancelText = cancelText;
        this.secondaryButton = secondaryButton;
        this.secondaryButtonFrame = secondaryButtonFrame;
        this.statusButton = statusButton;
        this.statusButtonFrame = statusButtonFrame;
        this.menuButton = menuButton;
        this.employeeApprovalTextView = employeeApprovalTextView;
        this.employeeApprovalDateTextView = employeeApprovalDateTextView;
        this.managerApprovalTextView = managerApprovalTextView;
        this.managerApprovalDateTextView = managerApprovalDateTextView;
        this.pickedUpPartialTextView = pickedUpPartialTextView;
    }

    /**
     * Uses DataBindingUtil's default component; the four-argument overload lets a caller supply
     * its own.
     */
    public static ViewShiftTradeActionsBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewShiftTradeActionsBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // inflateInternal inflates R.layout.view_shift_trade_actions and returns the binding
        // created for it; the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_shift_trade_actions,
            root, attachToRoot, component);
    }

    /**
     * The implementation sets dirty bit 0x1 and requests a rebind, so the value reaches the views
     * during the next executeBindings, not immediately.
     */
    public abstract void setShowMore(@Nullable Boolean showMore);

    @Nullable
    public Boolean getShowMore() {
        return showMore;
    }

    public abstract void setItem(@Nullable ShiftOfferItem item);

    @Nullable
    public ShiftOfferItem getItem() {
        return item;
    }

    public abstract void setTab(@Nullable ShiftTradeTab tab);

    @Nullable
    public ShiftTradeTab getTab() {
        return tab;
    }

}
