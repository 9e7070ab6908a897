/*
 * Binds a title string to one text view and a value string to another, and switches between the
 * value view and a placeholder view by whether the value has text. Each setter stores its string,
 * raises its own bit and schedules a rebind. executeBindings snapshots the bits, derives emptiness
 * from the value and writes only the parts whose inputs changed. A title change leaves the value
 * and both visibilities untouched, and a value change leaves the title untouched.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ViewTitleValueAndEmptyBindingImpl extends ViewTitleValueAndEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * The placeholder view, shown while the value is null or empty.
     */
    private final View mboundView2;
    private final TextView mboundView3;

    public ViewTitleValueAndEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, all found without an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTitleValueAndEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used below, 0x5 and 0x6, so it refreshes everything.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.value == variableId) {
            // A non-String value throws ClassCastException; null is accepted and leads to the
            // placeholder being shown.
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String value = mValue;
        // Nonzero when the value bit 0x2 or the invalidate bit 0x4 is set.
        long valueDirty = dirtyFlags & 0x6L;
        boolean valueIsEmpty;
        boolean valueIsNotEmpty;
        if (valueDirty != 0) {
            if (value != null) {
                // A null value counts as not empty here; the null case is told apart later through
                // valueNull.
                valueIsEmpty = value.isEmpty();
            } else {
                valueIsEmpty = false;
            }
            if (valueDirty != 0) {
                if (valueIsEmpty) {
                    // These bits record which branch was taken; of 0x8, 0x10, 0x20 and 0x40, only
                    // 0x8 and 0x40 are read below.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            valueIsNotEmpty = !valueIsEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (!valueIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            valueIsNotEmpty = false;
            valueIsEmpty = false;
        }
        // For null: valueIsEmpty is false, so bits 0x8 and 0x40 are set. valueNotNull is then
        // false and valueNull true, which gives showEmpty true and showValue false.
        boolean valueNotNull = (dirtyFlags & 0x40L) != 0 && value != null;
        boolean valueNull = (dirtyFlags & 0x8L) != 0 && value == null;
        long bindDirty = dirtyFlags & 0x6L;
        // the empty view shows for a null or empty value, the value view only for a non-empty one
        boolean showEmpty = true;
        boolean showValue = false;
        // For an empty string neither inner branch runs, so the defaults hold: placeholder shown,
        // value hidden. For a non-empty value, showEmpty becomes false and showValue true.
        if (bindDirty != 0) {
            if (!valueIsEmpty) {
                showEmpty = valueNull;
            }
            if (valueIsNotEmpty) {
                showValue = valueNotNull;
            }
        }
        // The title is written when its bit 0x1 or the invalidate bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if (bindDirty != 0) {
            BindingAdapters.bindVisible(this.mboundView2, showEmpty);
            // The value text is written even when the value view is about to be hidden.
            TextViewBindingAdapter.setText(this.mboundView3, value);
            BindingAdapters.bindVisible(this.mboundView3, showValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): value
        flag 2 (0x4L): null
        flag 3 (0x8L): value is not empty
        flag 4 (0x10L): value is empty
        flag 5 (0x20L): value is empty
        flag 6 (0x40L): value is not empty
    flag mapping end*/
}
