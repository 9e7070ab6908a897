/*
 * Renders five nullable inputs onto a card. A typed setter, reached directly or through
 * setVariable, stores a value, sets its dirty bit and requests a rebind; executeBindings then
 * clears the bits and updates only the views whose inputs changed. The bits are icon 1, message 2,
 * button text 4, card visibility 8 and button visibility 16, plus 32 for the full refresh that
 * invalidateAll sets. Each view's mask combines its own bits with 32. Title and showMessage are
 * only stored and never reach a view.
 */
package com.sylelor.team.databinding;

import android.graphics.drawable.Drawable;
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

public class DashboardSectionEmptyStateBindingImpl extends DashboardSectionEmptyStateBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone: all four slots in the bindings array are filled from
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;
    private final CardView mboundView0;

    public DashboardSectionEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: card at 0, icon at 1, message at 2, button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashboardSectionEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.button.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 32, which every mask in executeBindings includes, so the
            // next pass updates every view.
            this.dirtyFlags = 32;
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
        // BR.isEmpty goes to setCardVisible and BR.showButton to setButtonVisible. An unknown id
        // returns false and changes nothing.
        if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isEmpty == variableId) {
            setCardVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.showButton == variableId) {
            setButtonVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setCardVisible(Boolean cardVisible) {
        this.cardVisible = cardVisible;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Only stores the title: there is no dirty bit and no rebind, so setting it changes no
        // view.
        this.mTitle = title;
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
    public void setButtonVisible(Boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(208);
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
        Drawable icon = this.icon;
        message = this.message;
        buttonText = this.buttonText;
        Boolean isDashboardSectionErrorContainerCardViewVisible = this.cardVisible;
        Boolean buttonVisible = this.buttonVisible;
        boolean showButton = false;
        // The icon view is shown only for a non-null drawable. When bits 1 and 32 are both clear
        // this stays false, but the icon apply block is skipped then.
        boolean isIconEmpty = (dirtyFlags & 33) != 0 && icon != null;
        if ((dirtyFlags & 34) != 0) {
            isDashboardSectionErrorContainerMessageViewVisible = message != null;
        } else {
            isDashboardSectionErrorContainerMessageViewVisible = false;
        }
        // Mask 40 is bit 8 plus 32. safeUnbox turns a null Boolean into false, so a null card
        // visibility hides the card.
        unbox = (dirtyFlags & 40) != 0 ? ViewDataBinding.safeUnbox(isDashboardSectionErrorContainerCardViewVisible) : false;
        // Mask 52 is bits 4, 16 and 32, so a change to either the button text or the button
        // visibility recomputes whether the button shows.
        if ((dirtyFlags & 52) != 0) {
            isDashboardSectionErrorContainerButtonVisible = ViewDataBinding.safeUnbox(buttonVisible);
        } else {
            isDashboardSectionErrorContainerButtonVisible = false;
        }
        if ((dirtyFlags & 52) != 0) {
            if (isDashboardSectionErrorContainerButtonVisible) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
        }
        // Bit 128 is set just above only when buttonVisible unboxes to true, so the text is only
        // examined in that case.
        if ((dirtyFlags & 128) != 0) {
            isButtonTextEmpty = buttonText != null;
        } else {
            isButtonTextEmpty = false;
        }
        // Trace: buttonVisible TRUE with non-null text gives showButton true. TRUE with null text,
        // FALSE, or null all leave it false and hide the button.
        if ((dirtyFlags & 52) != 0 && isDashboardSectionErrorContainerButtonVisible) {
            showButton = isButtonTextEmpty;
        }
        // Mask 36 is bit 4 plus 32, so the text is written even when the button ends up hidden.
        if ((dirtyFlags & 36) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 52) != 0) {
            BindingAdapters.bindVisible(this.button, showButton);
        }
        if ((dirtyFlags & 33) != 0) {
            BindingAdapters.bindImageDrawable(this.iconView, icon);
            BindingAdapters.bindVisible(this.iconView, isIconEmpty);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
            // The message view hides whenever message is null; an empty string still counts as
            // present.
            BindingAdapters.bindVisible(this.messageView, isDashboardSectionErrorContainerMessageViewVisible);
        }
        if ((dirtyFlags & 40) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, unbox);
        }
    }

    /**
     * Only stores the flag; no dirty bit or rebind follows.
     */
    public void setShowMessage(boolean ShowMessage) {
        this.mShowMessage = ShowMessage;
    }
}
