/*
 * Binds a NewPollOption to a rating option row. The text input is enabled only when
 * isNotAgreeDisagree is true, and the reaction picker is shown only when emojis are enabled.
 * setPollOption sets dirty bit 0 and invalidateAll bit 1, each requesting a rebind.
 * executeBindings takes and clears the bits, then reads both flags and applies them. With no
 * option set, the input is disabled and the picker is hidden.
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
import com.sylelor.team.commshub.conversation.polls.views.ReactionPickerView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemNewRatingOptionBindingImpl extends ListItemNewRatingOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slot 3, handed over as the label, and slot 4, handed over as the
     * input layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363392, 3);
        sViewsWithIds.put(2131362483, 4);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemNewRatingOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, 1 the reaction picker, 2 the input, 3 the label and 4 the input
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemNewRatingOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[4], (ReactionPickerView) bindings[1],
                (TextView) bindings[3]);
        // Only the input, the picker and the root are bound through tags, so only they are
        // cleared.
        this.optionInput.setTag(null);
        this.reactionPicker.setTag(null);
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
        boolean pollOptionAreEmojisEnabled = false;
        boolean pollOptionIsNotAgreeDisagree = false;
        int pollOptionAreEmojisEnabledVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null option leaves both flags false.
                if (pollOption != null) {
                    pollOptionAreEmojisEnabled = pollOption.getAreEmojisEnabled();
                    pollOptionIsNotAgreeDisagree = pollOption.isNotAgreeDisagree();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pollOptionAreEmojisEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: areEmojisEnabled false gives GONE, so the picker takes no space; true
                // gives VISIBLE.
                pollOptionAreEmojisEnabledVISIBLEGONE = ((pollOptionAreEmojisEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The input and the picker are driven by separate flags, so an option can have the
            // picker shown while its text is locked.
            this.optionInput.setEnabled(pollOptionIsNotAgreeDisagree);
            this.reactionPicker.setVisibility(pollOptionAreEmojisEnabledVISIBLEGONE);
        }
    }
}
