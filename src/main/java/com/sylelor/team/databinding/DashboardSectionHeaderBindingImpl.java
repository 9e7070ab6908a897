/*
 * Implements the header binding by keeping one dirty bit per variable and applying only the
 * changed values on the next binding pass. Each setter stores its value, sets its bit under the
 * object lock, notifies property observers and requests a rebind. executeBindings then snapshots
 * and clears the bits, and updates the root's visibility, the title text, and the button's
 * visibility and text. invalidateAll sets a separate bit that every view update also tests, so a
 * full refresh touches all four.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class DashboardSectionHeaderBindingImpl extends DashboardSectionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds a three-slot view array: slot 0 is the root layout, slot 1 the title and slot 2 the
     * button, as the private constructor casts them.
     */
    public DashboardSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the view references are held in fields.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even while all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the bits: 0x10 alone is enough, because every
                // update in executeBindings tests its own variable bit together with 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered here, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasAction == variableId) {
            setButtonEnabled((Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.sectionTitle == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewAllText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            // Any id not listed, including any id for showAction, returns false and leaves the
            // binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonEnabled(Boolean buttonEnabled) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify,
        // then schedule the rebind, so the bit is in place for the next executeBindings.
        this.buttonEnabled = buttonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter called while the views are
        // being updated sets fresh bits that the following pass applies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean buttonEnabled = this.buttonEnabled;
        java.lang.Boolean visible = this.visible;
        java.lang.String buttonText = this.buttonText;

        boolean buttonEnabledJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        boolean buttonTextJavaLangObjectNull = false;
        boolean buttonEnabledJavaLangObjectNullTrueButtonEnabled = false;

        // Bit 0x2 or 0x10 recomputes the button's visibility. A null buttonEnabled counts as true,
        // so bindVisible receives true until a false value is set.
        if ((dirtyFlags & 0x12L) != 0) {
            // read buttonEnabled == null
            buttonEnabledJavaLangObjectNull = (buttonEnabled) == (null);

            if ((dirtyFlags & 0x12L) != 0) {
                if(buttonEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // safeUnbox turns a null visible into false, so an unset value passes false to bindVisible
        // for the root layout.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
            androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read buttonText == null
            buttonTextJavaLangObjectNull = (buttonText) == (null);

            if ((dirtyFlags & 0x18L) != 0) {
                if(buttonTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // read buttonEnabled == null ? true : buttonEnabled
            buttonEnabledJavaLangObjectNullTrueButtonEnabled = ((buttonEnabledJavaLangObjectNull) ? (true) : (buttonEnabled.booleanValue()));
        }
        // A null buttonText is replaced by a string resource read from the button's resources. For
        // example, setButtonText(null) sets bit 0x8, the 0x18 mask matches, and the button gets
        // that resource text instead of being blanked.
        if ((dirtyFlags & 0x18L) != 0) {
            // read buttonText == null ? default button text : buttonText
            if (buttonTextJavaLangObjectNull) {
                buttonText = actionButton.getResources().getString(2132019772);
            }
        }
        else {
            buttonText = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Worked case: after only setVisible(false), dirtyFlags is 0x4, so only the 0x14 test
            // matches. bindVisible receives false for the root, and the title and button are left
            // untouched.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.actionButton, buttonEnabledJavaLangObjectNullTrueButtonEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): buttonEnabled
        flag 2 (0x4L): visible
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): null
        flag 5 (0x20L): buttonEnabled == null ? true : buttonEnabled
        flag 6 (0x40L): buttonEnabled == null ? true : buttonEnabled
        flag 7 (0x80L): buttonText == null ? default button text : buttonText
        flag 8 (0x100L): buttonText == null ? default button text : buttonText
    flag mapping end*/

    public void setDescription(String Description) {
        // Stores the value only; no dirty bit, notification or rebind follows, so no view is
        // updated from it.
        this.mDescription = Description;
    }

    public void setShowAction(Boolean ShowAction) {
        // Stores the value only, and setVariable has no branch that reaches this setter.
        this.mShowAction = ShowAction;
    }
}
