/*
 * Binds a NewPollOption to an editable option row and enables the text input only when the
 * option's isNotAgreeDisagree returns true. setPollOption sets dirty bit 0 and invalidateAll bit
 * 1, each requesting a rebind. executeBindings takes and clears the bits, reads the flag and
 * applies it to the input. No option means a disabled input.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemNewPollOptionBindingImpl extends ListItemNewPollOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slot 2, handed over as the label, and slot 3, handed over as the
     * input layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363392, 2);
        sViewsWithIds.put(2131362483, 3);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemNewPollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 the input, 2 the label and 3 the input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemNewPollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextInputLayout) bindings[3], (TextView) bindings[2]);
        // Only the input and the root are bound through tags, so only they are cleared.
        this.optionInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Bit 1 forces a full refresh on the next pass.
            mDirtyFlags = 2;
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
        // Only BR.pollOption is handled; a value of another type throws ClassCastException, and
        // null clears the option.
        if (BR.pollOption == variableId) {
            setPollOption((NewPollOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollOption(NewPollOption PollOption) {
        // Stores the option, sets bit 0 and requests a rebind; calls made before the next pass are
        // merged into one.
        mPollOption = PollOption;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the update triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPollOption pollOption = mPollOption;
        boolean pollOptionIsNotAgreeDisagree = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null option leaves the flag false, so the input ends up disabled.
                if (pollOption != null) {
                    pollOptionIsNotAgreeDisagree = pollOption.isNotAgreeDisagree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isNotAgreeDisagree true enables typing, and false locks the field.
            this.optionInput.setEnabled(pollOptionIsNotAgreeDisagree);
        }
    }
}
