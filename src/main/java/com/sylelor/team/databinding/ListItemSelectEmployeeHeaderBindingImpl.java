/*
 * Binds a header string to a single TextView. setHeaderText stores the string and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings copies and clears
 * the flags under the lock, then writes the text when either bit is set.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemSelectEmployeeHeaderBindingImpl extends ListItemSelectEmployeeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id; the root layout and the text view are both located through
     * their binding tags in the 2-slot array.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView headerTextView;

    private long mDirtyFlags = -1L;

    public ListItemSelectEmployeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ListItemSelectEmployeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[1];
        this.headerTextView.setTag(null);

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
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is header while the setter is setHeaderText. Only that id is accepted,
        // and a non-String value fails the cast.
        if (BR.header == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        if ((dirtyFlags & 0x3L) != 0) {
            // The text comes from the snapshot taken above, so a null header reaches the view as
            // null text.
            TextViewBindingAdapter.setText(headerTextView, headerText);
        }
    }
}
