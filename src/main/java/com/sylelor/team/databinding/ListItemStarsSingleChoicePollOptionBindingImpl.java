/*
 * Binds one poll option row that has a star rating. setItem stores a SelectablePollOption and
 * requests a rebind. executeBindings reads whether results should show, whether the option is
 * enabled and whether answers are anonymized. It then sets the radio button's enabled state and
 * the label's clickability, text color and visibility. The stars view is only located by id and is
 * never written here. Dirty bits are set by setItem and invalidateAll and are taken and cleared
 * under the object lock at the start of each pass.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption;
import com.sylelor.team.commshub.conversation.views.stars.CommshubPollsStarsView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemStarsSingleChoicePollOptionBindingImpl extends ListItemStarsSingleChoicePollOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stars view has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(com.sylelor.team.R.id.layoutStars, 3);
    }
    private final LinearLayout rootLayout;

    public ListItemStarsSingleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStarsSingleChoicePollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (CommshubPollsStarsView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root LinearLayout sits in slot 0 and is kept privately; the base class receives only
        // the radio button, stars view and label.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds every view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local observable fields, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled and routed to setItem; any other id returns false.
        if (BR.item == variableId) {
            setItem((SelectablePollOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SelectablePollOption Item) {
        // The option is stored before the dirty bit is set, so the rebind reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during this pass schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectablePollOption Item = mItem;
        long itemChanged = dirtyFlags & 0x3L;
        boolean itemIsEnabled = false;
        boolean answerAnonymizedBoolean01;
        int labelTextColor;
        int visibilityBoolean;

        if (itemChanged != 0) {
            boolean showResults;
            boolean answerAnonymized;
            // A null option binds with every flag false, which gives a disabled radio button, a
            // clickable label and a label set to GONE.
            if (Item != null) {
                showResults = Item.getShouldShowResults();
                itemIsEnabled = Item.isEnabled();
                answerAnonymized = Item.isAnswerAnonymized();
            } else {
                answerAnonymized = false;
                showResults = false;
                itemIsEnabled = false;
            }
            if (itemChanged != 0) {
                if (showResults) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (answerAnonymized) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // showResults true gives VISIBLE and false gives GONE, so a hidden label takes no
            // layout space.
            visibilityBoolean = showResults ? View.VISIBLE : View.GONE;
            // The label is clickable only when answers are not anonymized.
            answerAnonymizedBoolean01 = !answerAnonymized;
            // The color is resolved through the label's context from one of two color resources,
            // chosen by the anonymized flag.
            labelTextColor = ViewDataBinding.getColorFromResource(this.labelView, answerAnonymized ? 2131099877 : 2131099737);
        } else {
            labelTextColor = 0;
            answerAnonymizedBoolean01 = false;
            visibilityBoolean = 0;
        }

        // All four writes happen together whenever the item changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioButton.setEnabled(itemIsEnabled);
            this.labelView.setClickable(answerAnonymizedBoolean01);
            this.labelView.setTextColor(labelTextColor);
            this.labelView.setVisibility(visibilityBoolean);
        }
    }

    // 0x1: item changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
