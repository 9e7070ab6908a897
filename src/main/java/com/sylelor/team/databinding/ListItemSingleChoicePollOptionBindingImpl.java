/*
 * Shows a SelectablePollOption as a radio row. The option's enabled flag drives the radio button,
 * and its results and anonymized flags decide the subtitle's visibility, clickability and color.
 * setOption stores the option, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags, derives all four values in one pass, and applies them when the option bit or
 * the full-rebind bit 0x2 is set. The title text is looked up but not bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.R;
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSingleChoicePollOptionBindingImpl extends ListItemSingleChoicePollOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 3; the root, radio button and subtitle at slots 0
        // to 2 are reached through their tags.
        sViewsWithIds.put(R.id.titleText, 3);
    }
    private final LinearLayout mboundView0;

    public ListItemSingleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSingleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass applies all four values.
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
        // Accepts only the item id; other ids return false without changing the option.
        if (BR.item == variableId) {
            setOption((SelectablePollOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(SelectablePollOption Option) {
        this.mOption = Option;
        synchronized(this) {
            // OR-ing keeps any pending full rebind alongside the option change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
            // Snapshot and clear under the lock, so a setOption call made during binding schedules
            // a further pass.
            mDirtyFlags = 0;
        }
        boolean optionSubtitleVisible = false;
        SelectablePollOption option = mOption;
        boolean optionEnabled = false;
        boolean optionSubtitleDisabled = false;
        boolean subtitleClickable = false;
        int subtitleColor = 0;
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null option all three flags stay false. The radio button is then
                // disabled, and the subtitle is hidden, clickable and given the second color
                // resource.
                if (option != null) {
                    optionSubtitleVisible = option.getShouldShowResults();
                    optionEnabled = option.isEnabled();
                    optionSubtitleDisabled = option.isAnswerAnonymized();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionSubtitleVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionSubtitleDisabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // 0 = View.VISIBLE, 8 = View.GONE
                subtitleVisibility = optionSubtitleVisible ? 0 : 8;
                // An anonymized answer makes the subtitle non-clickable and switches it to the
                // first color resource; otherwise the subtitle stays clickable.
                subtitleClickable = !optionSubtitleDisabled;
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, optionSubtitleDisabled ? 2131099877 : 2131099737);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes happen in the same pass, so the subtitle's state matches a single
            // snapshot of the option.
            this.radioButton.setEnabled(optionEnabled);
            this.subtitleText.setClickable(subtitleClickable);
            this.subtitleText.setTextColor(subtitleColor);
            // Example: results shown and not anonymized gives VISIBLE, clickable text with the
            // second color; results not shown gives GONE whatever the anonymized flag is.
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
    // dirty flags: 0x1 option, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
