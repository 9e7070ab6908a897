/*
 * Binds a bottom-sheet layout to two variables, a nullable Boolean deletable flag and a String
 * label, and writes them into its views. The constructor maps the inflated view tree into a
 * six-slot array, passes three buttons to the parent and keeps three views of its own, then marks
 * everything dirty so the first pass writes every view. Each setter stores its value, sets its bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears the bits under the
 * object lock and updates only the views whose inputs changed. No observable fields are tracked,
 * so new values arrive only through the setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amazonaws.mobile.client.R;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class BottomsheetLogbookMoreActionsBindingImpl extends BottomsheetLogbookMoreActionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so slots 4 and 5 are found by id. Slots 0 to 3
     * come from the binding tags that the constructor clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(2131362224, 5);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView textView;
    private final android.view.View divider;

    public BottomsheetLogbookMoreActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the total slot count, and slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetLogbookMoreActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The parent receives slots 5, 2 and 4 in
        // its own parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Of the parent's buttons only button2 carried a binding tag, so it is the only one
        // cleared here. The other two were found by id.
        this.button2.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every bound view,
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable. executeBindings tests the masks 0x5 and 0x6, so this
                // bit alone makes the next pass refresh both the visibility views and the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this layout's own flags are checked, because it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLocked == variableId) {
            setDeletable((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeletable(java.lang.Boolean Deletable) {
        this.mDeletable = Deletable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules a rebind instead of updating
        // views immediately.
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs after
            // this point sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deletable = mDeletable;
        java.lang.String label = mLabel;
        boolean deletableInverseBooleanValueOfDeletable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeletable = false;

        // The mask 0x5 covers the deletable bit and the full-refresh bit. safeUnbox turns null
        // into false, and the same local then holds the negated value. For example, deletable =
        // TRUE gives false, while deletable = null gives true.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ViewDataBinding.safeUnbox(deletable)
                    androidxDatabindingViewDataBindingSafeUnboxDeletable = ViewDataBinding.safeUnbox(deletable);
                    // read ! deletable
                    deletableInverseBooleanValueOfDeletable = !androidxDatabindingViewDataBindingSafeUnboxDeletable;
                    // read ViewDataBinding.safeUnbox(!deletable)
                    androidxDatabindingViewDataBindingSafeUnboxDeletable = ViewDataBinding.safeUnbox(deletableInverseBooleanValueOfDeletable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views receive the same negated flag, so button2 and the divider always change
            // together.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.button2, androidxDatabindingViewDataBindingSafeUnboxDeletable);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxDeletable);
        }
        // The mask 0x6 covers the label bit and the full-refresh bit. A null label is passed
        // through to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deletable
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
