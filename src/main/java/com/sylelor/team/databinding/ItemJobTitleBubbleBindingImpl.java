/*
 * Draws a job-title bubble: a MaterialCardView whose background colour and elevation are bound,
 * and a TextView whose text and colour are bound. The three setters set dirty bits 0x1, 0x2 and
 * 0x4, and executeBindings applies each group when its own bit or the rebind-all bit 0x8 is set.
 * The selected flag drives both the card elevation and the choice between two colour resources for
 * the text.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ItemJobTitleBubbleBindingImpl extends ItemJobTitleBubbleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final MaterialCardView mboundView0;
    private final TextView mboundView1;
    // control flags
    // 0b00000001L - backgroundColor
    // 0b00000010L - selected
    // 0b00000100L - title
    // 0b00001000L - rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemJobTitleBubbleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the card root and 1 is the title text view; neither is exposed as a
        // public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemJobTitleBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes backgroundColor to setBackgroundColor, isWhiteBackgroundColor to setSelected and
        // name to setTitle, and returns false for other ids. Unboxing a null through the boolean
        // cast throws.
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.isWhiteBackgroundColor == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.name == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer backgroundColor = this.backgroundColor;
        int selectedInt = this.selected ? 1 : 0;
        String title = this.title;
        int textColor = 0;
        // safeUnbox gives 0 for a null colour, and that 0 is what setCardBackgroundColor receives.
        int cardBackgroundColor = (dirtyFlags & 0x9L) != 0 ? ViewDataBinding.safeUnbox(backgroundColor) : 0;
        long selectedDirty = dirtyFlags & 0xaL;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                dirtyFlags |= selectedInt != 0 ? 0xa0L : 0x50L;
            }
            // getColorFromResource resolves the colour against the text view's context. A selected
            // bubble gets the first resource, an unselected one the second.
            textColor = getColorFromResource(mboundView1, selectedInt != 0 ? 2131099862 : 2131100813);
        } else {
            // On this branch the elevation and text colour writes below are skipped, because they
            // use the same 0xa test.
            selectedInt = 0;
        }
        long titleDirty = 0xcL & dirtyFlags;
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView0.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // a selected bubble is raised by one pixel
            mboundView0.setCardElevation(selectedInt);
            mboundView1.setTextColor(textColor);
        }
        // Example: setTitle alone leaves the flags at 0x4, so only the text is written; 0x4 & 0x9
        // and 0x4 & 0xa are both zero.
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
