/*
 * Binds the poll voting sheet: a NestedScrollView root, a title and list found by view id, and a
 * vote button styled from the view model's votingState LiveData. setViewModel and LiveData changes
 * set dirty bits and request a rebind. executeBindings takes the bits, re-registers the LiveData
 * in local field slot 0 and reads its value. ELIGIBLE or CAN_CHANGE_VOTE makes the button
 * clickable with one color pair; any other state, or null, makes it non-clickable with the other
 * pair.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingViewModel;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.VotingState;
import com.sylelor.team.BR;

public class SheetCommshubVoteOnPollBindingImpl extends SheetCommshubVoteOnPollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and list land in slots 2 and 3 by view id; slot 1, the vote button, is found
        // through its binding tag instead.
        sViewsWithIds.put(2131363522, 2);
        sViewsWithIds.put(2131363646, 3);
    }
    // views
    @NonNull
    private final NestedScrollView rootView;

    public SheetCommshubVoteOnPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SheetCommshubVoteOnPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed votingState LiveData.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (MaterialButton) bindings[1]
            );
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.voteButton.setTag(null);
        setRootTag(root);
        // Invalidate view bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Every check in executeBindings tests the mask
                // 0x7, so this bit forces a full read of the model.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVotingState((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id of 0 sets the 0x1 bit; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeViewModelVotingState(LiveData ViewModelVotingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, which tells the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AbstractPollVotingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbstractPollVotingViewModel Viewmodel) {
        // The field is written before the dirty bit so that the scheduled bind reads the new
        // model. With null, the next bind unregisters the LiveData and the button becomes
        // non-clickable.
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbstractPollVotingViewModel viewModel = this.viewModel;
        VotingState javaLangObjectViewModelVotingState = null;
        // This starts true because an ELIGIBLE state skips the reassignment below and must leave
        // the button enabled.
        boolean voteButtonEnabled = true;
        boolean voteButtonClickable = false;
        boolean viewModelVotingStateIsEligible;
        int voteButtonTextColor;
        int voteButtonTint;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelVotingState = null;
            if (viewModel != null) {
                // read viewModel.votingState
                viewModelVotingState = viewModel.getVotingState();
            }
            // Registering on every pass replaces the previous observer, so a new view model's
            // LiveData is followed and the old one is dropped.
            updateLiveDataRegistration(0, viewModelVotingState);

            if (viewModelVotingState != null) {
                // read viewModel.votingState.getValue()
                javaLangObjectViewModelVotingState = (VotingState) viewModelVotingState.getValue();
            }

            // read viewModel.votingState.getValue() == ELIGIBLE
            viewModelVotingStateIsEligible = javaLangObjectViewModelVotingState == VotingState.ELIGIBLE;
            // The branch is recorded in spare bits, 0x40 for ELIGIBLE and 0x20 otherwise; only
            // 0x20 is read, and it gates the CAN_CHANGE_VOTE test.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVotingStateIsEligible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            viewModelVotingStateIsEligible = false;
        }

        // only checked when the state is not ELIGIBLE
        boolean viewModelVotingStateIsEqualCANCHANGEVOTE = (dirtyFlags & 0x20L) != 0
                && javaLangObjectViewModelVotingState == VotingState.CAN_CHANGE_VOTE;

        if ((dirtyFlags & 0x7L) != 0) {
            if (!viewModelVotingStateIsEligible) {
                // For example, CAN_CHANGE_VOTE sets 0x20 and matches, so the button stays enabled;
                // null or any other non-ELIGIBLE state leaves it disabled.
                voteButtonEnabled = viewModelVotingStateIsEqualCANCHANGEVOTE;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= voteButtonEnabled ? 0x110L : 0x88L;
            }
            // Enabled picks the first color resource for both text and tint and disabled picks the
            // second, each resolved through the button's context.
            voteButtonTextColor = getColorFromResource(this.voteButton, voteButtonEnabled ? 2131100813 : 2131100748);
            voteButtonTint = getColorFromResource(this.voteButton, voteButtonEnabled ? 2131099737 : 2131099949);
            voteButtonClickable = voteButtonEnabled;
        } else {
            voteButtonTextColor = 0;
            voteButtonTint = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.voteButton.setClickable(voteButtonClickable);
            this.voteButton.setTextColor(voteButtonTextColor);
            BindingAdapters.bindButtonTint(this.voteButton, voteButtonTint);
        }
    }
    // dirty flag: 0x1 votingState changed, 0x2 viewModel set, 0x4 everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
