/*
 * Renders four nullable inputs onto an error card. The setters reached from setVariable store a
 * value, set a dirty bit and request a rebind; executeBindings snapshots and clears the bits and
 * updates only the views whose inputs changed. The bits are button text 1, message 2, button
 * visibility 4 and card visibility 8, plus 16 for the full refresh from invalidateAll. Title,
 * button-enabled, show-details and show-message are only stored and never drawn, and the icon view
 * is located by id without being bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class DashboardSectionErrorStateBindingImpl extends DashboardSectionErrorStateBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final CardView mboundView0;

    static {
        // The icon view has only an id, so it sits in slot 3 and no binding updates it.
        sViewsWithIds.put(2131362640, 3);
    }

    public DashboardSectionErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardSectionErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are card 0, message 1, button 2 and icon 3; the super constructor takes icon,
        // message and button in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (MaterialButton) bindings[2]);
        this.messageView.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which every mask in executeBindings includes, so the
            // first pass updates every bound view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variableSet, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.isError drives the card, BR.retryButtonText the button text and BR.showRetryButton
        // the button's visibility. BR.title goes to setTitle, which schedules no rebind.
        if (BR.isError == variableId) {
            setCardVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.retryButtonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.showRetryButton == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardVisible(Boolean cardVisible) {
        this.cardVisible = cardVisible;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setButtonVisible(Boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String buttonText;
        String message;
        boolean isDashboardSectionErrorContainerMessageViewVisible;
        boolean unbox;
        boolean isDashboardSectionErrorContainerButtonVisible;
        boolean isButtonTextEmpty;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        buttonText = this.buttonText;
        message = this.message;
        Boolean buttonVisible = this.buttonVisible;
        Boolean isDashboardSectionErrorContainerCardViewVisible = this.cardVisible;
        boolean showButton = false;
        // Mask 18 is bit 2 plus 16; the message view shows exactly when message is non-null.
        if ((dirtyFlags & 18) != 0) {
            isDashboardSectionErrorContainerMessageViewVisible = message != null;
        } else {
            isDashboardSectionErrorContainerMessageViewVisible = false;
        }
        // Mask 21 is bits 1, 4 and 16, so a change to either the button text or its visibility
        // recomputes whether the button shows.
        if ((dirtyFlags & 21) != 0) {
            unbox = ViewDataBinding.safeUnbox(buttonVisible);
        } else {
            unbox = false;
        }
        if ((dirtyFlags & 21) != 0) {
            if (unbox) {
                dirtyFlags |= 64;
            } else {
                dirtyFlags |= 32;
            }
        }
        // Mask 24 is bit 8 plus 16. This local holds the card's visibility, and a null Boolean
        // unboxes to false, which hides the card.
        if ((dirtyFlags & 24) != 0) {
            isDashboardSectionErrorContainerButtonVisible = ViewDataBinding.safeUnbox(isDashboardSectionErrorContainerCardViewVisible);
        } else {
            isDashboardSectionErrorContainerButtonVisible = false;
        }
        // Bit 64 is set above only when buttonVisible unboxes to true, so the text is only checked
        // in that case.
        if ((dirtyFlags & 64) != 0) {
            isButtonTextEmpty = buttonText != null;
        } else {
            isButtonTextEmpty = false;
        }
        // Trace: buttonVisible TRUE with non-null text shows the button. TRUE with null text,
        // FALSE, or null all hide it.
        if ((dirtyFlags & 21) != 0 && unbox) {
            showButton = isButtonTextEmpty;
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
            BindingAdapters.bindVisible(this.messageView, isDashboardSectionErrorContainerMessageViewVisible);
        }
        // Mask 17 is bit 1 plus 16, so the text is written even while the button is hidden.
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdapters.bindVisible(this.button, showButton);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, isDashboardSectionErrorContainerButtonVisible);
        }
    }

    /**
     * Only stores the value: no dirty bit, no rebind, and no view reads it here.
     */
    public void setButtonEnabled(Boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
    }

    public void setShowDetails(Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
    }

    public void setShowMessage(boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
    }

    /**
     * setVariable routes BR.title here, but the value is only stored, so no view shows it.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
    }
}
