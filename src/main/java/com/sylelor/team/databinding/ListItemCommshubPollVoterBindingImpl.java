/*
 * Binds a poll voter row: from the current vote it reads the voting user and writes that user's
 * full name, formatted by the display mode, into the name text. Setters set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits and refreshes the name
 * when any is set. The avatar and subtitle views are located by id but never written here.
 * setVariable maps the BR ids for the display mode and the vote onto the typed setters.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.BR;

public class ListItemCommshubPollVoterBindingImpl extends ListItemCommshubPollVoterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids place the avatar in slot 2 and the subtitle in slot 3; the name text, absent from
        // this map, is found by its binding tag at slot 1.
        sViewsWithIds.put(2131363578, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemCommshubPollVoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCommshubPollVoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the avatar and slot 1 the name, matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the name carried binding tags, so only these two are cleared.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; it lies in the 0x7 mask, so the name is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id fails at the cast with ClassCastException; other
        // ids return false.
        if (BR.nameDisplayMode == variableId) {
            setDisplayMode((com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.vote == variableId) {
            setPollVote((com.sylelor.team.di.net.commshub.models.PollVote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayMode(@Nullable com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode DisplayMode) {
        this.mDisplayMode = DisplayMode;
        synchronized(this) {
            // Here the display mode uses bit 0x2 and the vote 0x1; the flag mapping below must
            // stay in step with these values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setPollVote(@Nullable com.sylelor.team.di.net.commshub.models.PollVote PollVote) {
        this.mPollVote = PollVote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a setter that runs during the pass from
            // being lost; its bit starts the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.di.net.commshub.models.PollVote pollVote = mPollVote;
        com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode displayMode = mDisplayMode;
        java.lang.String pollVoteUserFullNameDisplayMode = null;
        com.sylelor.team.di.net.commshub.model.CommsHubUser pollVoteUser = null;

        // Every bit affects the single output, so one mask suffices; for example, a mode-only
        // change (0x2) still rebuilds the name.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vote the user stays null, and so does the name.
                if (pollVote != null) {
                    // read pollVote.user
                    pollVoteUser = pollVote.getUser();
                }


                if (pollVoteUser != null) {
                    // read pollVote.user.fullName(displayMode)
                    pollVoteUserFullNameDisplayMode = pollVoteUser.getFullName(displayMode);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed to setText when either the vote or its user is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pollVoteUserFullNameDisplayMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pollVote
        flag 1 (0x2L): displayMode
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
