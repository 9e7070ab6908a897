/*
 * Binds a poll answer-type row. setSelected and setPollAnswerType each store their value, mark a
 * dirty bit and request a rebind; executeBindings later applies only the parts whose bits are set.
 * Selection drives the radio button's text colour and the answer type drives its text, and a full
 * invalidation redoes both.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.commshub.models.PollAnswerType;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPollAnswerTypeBindingImpl extends ListItemPollAnswerTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is selected, 0x2 the answer type and 0x4 a full invalidation. Bits 0x8 and 0x10
     * appear only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemPollAnswerTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemPollAnswerTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[0]
        );
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The isSelected value is unboxed, so it must be a non-null Boolean.
        if (BR.isSelected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.pollAnswerType == variableId) {
            setPollAnswerType((PollAnswerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setPollAnswerType(PollAnswerType pat) {
        this.pollAnswerType = pat;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        PollAnswerType pat = this.pollAnswerType;

        int radioBtnTextColor = 0;

        int patTitle = 0;
        // 0x5 means selected or a full invalidation. For example, selected true picks the first
        // colour resource and false picks the second; the resolved colour is applied below.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= selected ? 0x10L : 0x8L;
            }
            radioBtnTextColor = getColorFromResource(this.radioButton, selected ? 2131099737 : 2131099695);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title is an int passed to setText(int), so it is taken as a string resource id.
            patTitle = (pat != null ? pat.getTitle() : 0);
        }

        // Text and colour are applied independently, so a change of selection alone never touches
        // the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.radioButton.setText(patTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.radioButton.setTextColor(radioBtnTextColor);
        }
    }
}
