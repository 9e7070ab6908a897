/*
 * Binds the input panel options sheet and drives the visibility of two of its four options from
 * two Boolean variables. Each setter stores its value, sets its own dirty bit, notifies listeners
 * and requests a rebind. executeBindings then updates only the views whose bits are set. Bit 0x1
 * tracks the poll-creation flag, 0x2 the attachments flag and 0x4 a full invalidation, and the
 * initial value of -1L sets all of them.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;

public class SheetCommshubInputPanelOptionsBindingImpl extends SheetCommshubInputPanelOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow visual order here, while the base constructor takes first, fourth, second,
        // third, hence the reordered casts below.
        sViewsWithIds.put(R.id.optionFirst, 1);
        sViewsWithIds.put(R.id.optionSecond, 2);
        sViewsWithIds.put(R.id.optionThird, 3);
        sViewsWithIds.put(R.id.optionFourth, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SheetCommshubInputPanelOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SheetCommshubInputPanelOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption) bindings[1]
            , (com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption) bindings[4]
            , (com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption) bindings[2]
            , (com.sylelor.team.commshub.conversation.views.panel.sheet.CommshubInputPanelOption) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit; it sits above the two variable bits so that it can
            // join either mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the same id that setShowPollCreation passes to notifyPropertyChanged; a value
        // that is not a Boolean makes the cast throw ClassCastException.
        if (222 == variableId) {
            setShowPollCreation((java.lang.Boolean) variable);
        }
        else if (206 == variableId) {
            setShowAttachments((java.lang.Boolean) variable);
        }
        else {
            // Any other id is rejected, and the false return lets the caller know the variable is
            // not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowPollCreation(@Nullable java.lang.Boolean showPollCreation) {
        // The field is written before the flag bit is set, so a bind that runs after the bit is
        // seen reads the new value.
        this.mShowPollCreation = showPollCreation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change before the rebind is requested.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public void setShowAttachments(@Nullable java.lang.Boolean showAttachments) {
        // Stores the new value; bit 0x2 set below marks only the attachments binding as stale.
        this.mShowAttachments = showAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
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
        // 0x5 is the poll bit plus the full-invalidation bit. For example, after only
        // setShowAttachments the flags are 0x2, 0x2 & 0x5 is 0 and this branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so the fourth option gets false until a
            // value is set.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.optionFourth, ViewDataBinding.safeUnbox(mShowPollCreation));
        }
        // 0x6 is the attachments bit plus the full-invalidation bit. Flags of 0x2 give 0x2 & 0x6 =
        // 2, so only the first option is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.optionFirst, ViewDataBinding.safeUnbox(mShowAttachments));
        }
    }
}
