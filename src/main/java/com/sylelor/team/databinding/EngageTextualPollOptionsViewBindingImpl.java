/*
 * Binds a single Boolean to the text of the submit button: true picks one string resource, and
 * false or null picks the other. setSelected records the value and dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings recomputes the label when either bit is present. The
 * title and options list are only located here and handed to the superclass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class EngageTextualPollOptionsViewBindingImpl extends EngageTextualPollOptionsViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the id-only views that the constructor passes as optionsList and
        // title.
        sViewsWithIds.put(2131363644, 2);
        sViewsWithIds.put(2131363264, 3);
    }
    // views
    private final LinearLayout mboundView0;

    // one bit per bound variable; the highest bit is set by invalidateAll
    private long mDirtyFlags = -1L;

    public EngageTextualPollOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the submit button at 1, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EngageTextualPollOptionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the submit button have binding tags cleared, since they are the views
        // this layout binds.
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The layout variable alreadyVoted feeds setSelected; any other id leaves state unchanged
        // and returns false.
        if (BR.alreadyVoted == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 is the selected value; the 0x3 mask in executeBindings covers it together
            // with the full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        String selectedSubmitButtonAndroidStringPollApprovalButtonAndSubmitButtonAndroidStringPollSubmitButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Example: setSelected(null) sets 0x1, so 0x3 matches. safeUnbox yields false, and the
        // label comes from the second resource string.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // button label depends on whether an option is selected
                selectedSubmitButtonAndroidStringPollApprovalButtonAndSubmitButtonAndroidStringPollSubmitButton = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (submitButton.getResources().getString(2132020223)) : (submitButton.getResources().getString(2132017338)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs under the same mask as the computation, so setText receives the label
            // computed above.
            TextViewBindingAdapter.setText(this.submitButton, selectedSubmitButtonAndroidStringPollApprovalButtonAndSubmitButtonAndroidStringPollSubmitButton);
        }
    }
}
