/*
 * Binds the count item, whose only view is the root TextView. The title becomes its text, and the
 * selected flag picks one of two colour resources for it. Setters mark bits 0x1 (selected) and 0x2
 * (title), and invalidateAll sets 0x4, which is included in both masks used by executeBindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ItemJobTitlesCountBindingImpl extends ItemJobTitlesCountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView mboundView0;
    // control flags
    // 0b00000001L - selected
    // 0b00000010L - title
    // 0b00000100L - rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemJobTitlesCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemJobTitlesCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes lightTextColor to setSelected and name to setTitle, and returns false for other
        // ids. A null value for lightTextColor throws when unboxed.
        if (BR.lightTextColor == variableId) {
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
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        boolean selected = this.selected;
        String title = this.title;
        int textColor;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Selected picks the first resource id and unselected the second. The colour is
                // looked up against the text view's context.
                textColor = getColorFromResource(mboundView0, selected ? 2131100813 : 2131099862);
        } else {
            // Assigned only so the local is definitely set. The setTextColor call below is guarded
            // by the same 0x5 test, so this 0 is never applied.
            textColor = 0;
        }
        // Example: setTitle alone leaves the flags at 0x2. 0x2 & 0x6 writes the text, while 0x2 &
        // 0x5 is zero, so the colour stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTextColor(textColor);
        }
    }
}
