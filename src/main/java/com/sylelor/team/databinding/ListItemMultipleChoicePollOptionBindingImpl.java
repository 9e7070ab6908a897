/*
 * Binds one SelectablePollOption to a row with a check box, a title and a subtitle. setPollOption
 * stores the option and sets dirty bit 0, and invalidateAll sets bit 1; both ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads the option's
 * results, enabled and anonymized flags plus its content, and pushes the derived tint, text,
 * colour, clickability and visibility to the views. With no option set, every flag reads false and
 * the title is null.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption;
import com.sylelor.team.di.net.commshub.models.PollOption;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemMultipleChoicePollOptionBindingImpl extends ListItemMultipleChoicePollOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ListItemMultipleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is mapped into four slots: 0 is the root layout, 1 the check box, 2 the title
        // and 3 the subtitle. No include or id table is needed, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemMultipleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Tags are cleared on each bound view once mapping has found it, leaving the tag free for
        // other uses.
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the unset state (all flags false) even if
        // setPollOption is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a
        // half-updated value is never seen.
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
            // Assigns rather than ORs: bit 1 alone is enough, because executeBindings refreshes
            // everything when either of the two low bits is set.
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
        if (BR.item == variableId) {
            setPollOption((SelectablePollOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPollOption(SelectablePollOption PollOption) {
        // Stores the option, then sets bit 0 and requests a rebind, so several calls before the
        // next pass collapse into one executeBindings run.
        mPollOption = PollOption;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs while the views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectablePollOption pollOption = mPollOption;
        String pollOptionOptionString = null;
        boolean pollOptionEnabled = false;
        int checkBoxTintColor = 0;
        int subtitleVisibility = 0;
        int subtitleTextColor = 0;
        boolean subtitleClickable = false;

        // bit 0: poll option changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            boolean pollOptionShowResults = false;
            boolean pollOptionIsAnswerAnonymized = false;
            PollOption option = null;

                // A null option leaves all three flags false and the content null.
                if (pollOption != null) {
                    pollOptionShowResults = pollOption.getShouldShowResults();
                    option = pollOption.getContent();
                    pollOptionEnabled = pollOption.isEnabled();
                    pollOptionIsAnswerAnonymized = pollOption.isAnswerAnonymized();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pollOptionShowResults) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pollOptionEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pollOptionIsAnswerAnonymized) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: shouldShowResults false gives GONE, so the subtitle takes no space in
                // the row.
                subtitleVisibility = ((pollOptionShowResults) ? (View.VISIBLE) : (View.GONE));
                // Enabled options take the first colour resource for the tint and disabled ones
                // the second; both are resolved through the check box's context.
                checkBoxTintColor = ((pollOptionEnabled) ? (getColorFromResource(checkBox, 2131099737)) : (getColorFromResource(checkBox, 2131099957)));
                // The subtitle is clickable only when answers are not anonymized, so with no
                // option set it is clickable, since the flag defaults to false.
                subtitleClickable = !pollOptionIsAnswerAnonymized;
                subtitleTextColor = ((pollOptionIsAnswerAnonymized) ? (getColorFromResource(subtitleView, 2131099877)) : (getColorFromResource(subtitleView, 2131099737)));
                // The title stays null when the option has no content object.
                if (option != null) {
                    pollOptionOptionString = option.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkBox.setEnabled(pollOptionEnabled);
            BindingAdapters.bindCheckBoxTint(this.checkBox, checkBoxTintColor);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.titleView, pollOptionOptionString);
            this.subtitleView.setClickable(subtitleClickable);
            this.subtitleView.setTextColor(subtitleTextColor);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }
}
