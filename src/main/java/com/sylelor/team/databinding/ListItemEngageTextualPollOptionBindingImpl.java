/*
 * Binds a textual poll option by choosing the label's text color from two color resources
 * according to the selected Boolean. setSelected sets bit 0x1 and invalidateAll sets 0x4.
 * executeBindings resolves the chosen color and applies it whenever either bit is set, because the
 * mask it tests is 0x5.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemEngageTextualPollOptionBindingImpl extends ListItemEngageTextualPollOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ListItemEngageTextualPollOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemEngageTextualPollOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the root label.
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.alreadyVoted is routed to setSelected; any other id returns false.
        if (BR.alreadyVoted == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.mSelected;
        long selectedDirty = dirtyFlags & 0x5L;

        int textColor;

        if (selectedDirty != 0) {
            // A null Boolean unboxes to false, so an option that is unset gets the second color.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);

            if (selectedDirty != 0) {
                dirtyFlags |= selectedValue ? 0x10L : 0x8L;
            }
            TextView labelView;
            int colorId;
            // Example: setSelected(true) picks the first color resource, while setSelected(false)
            // or setSelected(null) picks the second.
            if (selectedValue) {
                labelView = this.labelView;
                colorId = 2131099737;
            } else {
                labelView = this.labelView;
                colorId = 2131099773;
            }
            // Resolves the color id through the label's context and returns a packed color int.
            textColor = ViewDataBinding.getColorFromResource(labelView, colorId);
        } else {
            textColor = 0;
        }
        // When neither bit is set, textColor stays 0 but is never applied, so the label keeps its
        // current color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelView.setTextColor(textColor);
        }
    }
}
