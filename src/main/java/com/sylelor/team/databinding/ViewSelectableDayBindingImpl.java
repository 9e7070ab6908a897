/*
 * Drives a single AppCompatCheckedTextView from three values: the text sets its text, the checked
 * flag its checked state, and the disabled flag its enabled state, inverted. Setters store the
 * value, set a bit in mDirtyFlags (0x1 checked, 0x2 text, 0x4 disabled) and request a rebind, and
 * executeBindings applies only the changed parts; 0x8 is the all bit set by invalidateAll.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewSelectableDayBindingImpl extends ViewSelectableDayBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * The root view itself, held here because the abstract class exposes no field for it.
     */
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;
    private long mDirtyFlags = -1L;

    public ViewSelectableDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, since the root is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, sparseIds));
    }

    private ViewSelectableDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean setters receive the Object through an unboxing cast, so null throws
        // NullPointerException and a non-Boolean throws ClassCastException; unknown ids return
        // false.
        if (BR.inEditMode == variableId) {
            setDisabled((boolean) variable);
        }
        else if (BR.isChecked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisabled(boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps any bit a setter sets meanwhile for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean checked = this.mChecked;
        java.lang.String text = this.mText;
        boolean disabled = this.mDisabled;
        boolean disabledViewEnabledON = false;

        // Computes enabled as the negation of disabled when the disabled bit or the all bit is
        // set; for example setDisabled(true) leaves 0x4, which matches 0xc, so setEnabled(false)
        // is applied.
        if ((dirtyFlags & 0xcL) != 0) {
            disabledViewEnabledON = (disabled) != true;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        // 0x9 covers the checked bit and the all bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setChecked(checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setEnabled(disabledViewEnabledON);
        }
    }
}
