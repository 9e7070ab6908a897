/*
 * Pushes a hint, prefix, suffix and editable flag into a text input. Each setter owns one dirty
 * bit: suffix 0x1, prefix 0x2, editable 0x4 and hint 0x8, with 0x10 marking a full refresh.
 * executeBindings combines each variable's bit with 0x10 to decide which view calls to repeat.
 * Views are found by position only, so the id map is null.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewPrefixSuffixEditTextBindingImpl extends ViewPrefixSuffixEditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ViewPrefixSuffixEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots hold the frame root at 0, the input layout at 1 and the edit text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPrefixSuffixEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so a full refresh repeats every view call, including an
                // editable of null read as false.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.isEnabled == variableId) {
            // The variable bound as isEnabled drives setEditable, which controls both the enabled
            // state and the box colour.
            setEditable((Boolean) variable);
        }
        else if (BR.prefixText == variableId) {
            setPrefix((String) variable);
        }
        else if (BR.suffixText == variableId) {
            setSuffix((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setEditable(Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPrefix(String Prefix) {
        this.mPrefix = Prefix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setSuffix(String Suffix) {
        this.mSuffix = Suffix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a bit set by a setter during this
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String suffix = mSuffix;
        java.lang.String prefix = mPrefix;
        java.lang.Boolean editable = mEditable;
        java.lang.String hint = mHint;
        int boxBackgroundColor = 0;
        boolean editableBoolean = false;

        if ((dirtyFlags & 0x14L) != 0) {

                // safeUnbox turns a null editable into false, so an unset flag disables the input.
                editableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            if((dirtyFlags & 0x14L) != 0) {
                if(editableBoolean) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The box colour comes from one of two colour resources chosen by editableBoolean.
                // For example, setEditable(true) sets bit 0x4, this block runs, and the input gets
                // the first colour and setEnabled(true).
                boxBackgroundColor = getColorFromResource(inputLayout, editableBoolean ? 2131100813 : 2131100742);
        }
        // The hint goes on the edit text rather than the layout, and is set only under 0x8 or a
        // full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.editText.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.inputLayout.setEnabled(editableBoolean);
            this.inputLayout.setBoxBackgroundColor(boxBackgroundColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Prefix and suffix are set on the input layout. Calling setSuffix alone gives bits
            // 0x1, so only setSuffixText runs and the other views stay as they were.
            this.inputLayout.setPrefixText(prefix);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.inputLayout.setSuffixText(suffix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
