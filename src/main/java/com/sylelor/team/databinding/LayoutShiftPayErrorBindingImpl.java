/*
 * Shows an error message in messageView and toggles the root LinearLayout's visibility from a
 * nullable flag. The bits are 0x1 for visibility, 0x2 for the message and 0x4 set by
 * invalidateAll. executeBindings snapshots and clears them. It writes the message when 0x2 or 0x4
 * is present, and the visibility when 0x1 or 0x4 is present. The title view is only found by id
 * and is never written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutShiftPayErrorBindingImpl extends LayoutShiftPayErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362515, 2);
    }
    private final LinearLayout mboundView0;

    public LayoutShiftPayErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at slot 0, messageView at slot 1 found by its layout tag, and
        // titleView at slot 2 found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShiftPayErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the message view and the root.
        this.messageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The errorMessage id is routed to setErrorMessage and the showError id to
        // setErrorVisible. Any other id returns false.
        if (BR.errorMessage == variableId) {
            setErrorMessage((String) variable);
        }
        else if (BR.showError == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessage(String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            // Visibility owns bit 0x1 even though its setter comes second, so the masks below pair
            // 0x1 with 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called mid-pass marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean errorVisible = mErrorVisible;
        String errorMessage = mErrorMessage;
        boolean errorVisibleBoolean = false;

        // Mask 0x5 covers visibility or a full invalidate. Example: setErrorMessage alone leaves
        // 0x2, which hits 0x6 but not 0x5, so only the text changes. safeUnbox turns a null flag
        // into false.
        if ((dirtyFlags & 0x5L) != 0) {
            errorVisibleBoolean = ViewDataBinding.safeUnbox(errorVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, errorMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, errorVisibleBoolean);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorVisible
        flag 1 (0x2L): errorMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
