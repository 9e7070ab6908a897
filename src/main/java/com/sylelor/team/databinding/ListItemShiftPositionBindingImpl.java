/*
 * Shows a Selectable as a position row: its name goes into nameText, and its selected flag is
 * passed with the icon to bindInvisible. setSelectable, directly or through setVariable with the
 * item id, stores the value, sets bit 0x1 and requests a rebind. executeBindings later snapshots
 * and clears the flags and applies both values when the item bit or the full-rebind bit 0x2 is
 * set. The description text is looked up but not bound.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.models.Selectable;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemShiftPositionBindingImpl extends ListItemShiftPositionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the description text is found by id, at slot 3; the root, icon and name at slots 0
        // to 2 are reached through their tags.
        sViewsWithIds.put(R.id.descriptionText, 3);
    }

    public ListItemShiftPositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShiftPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit so the first pass binds
        // both values.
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
        // Accepts only the item id; other ids return false.
        if (BR.item == variableId) {
            setSelectable((Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(Selectable Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // OR-ing keeps any pending full rebind alongside the item change.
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
            // Reading and clearing under the lock means a setter call made during binding queues
            // another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        String selectableName = null;
        Selectable selectable = mSelectable;
        boolean selectableIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the name stays null and the selected flag false, and both are
                // still pushed to the views.
                if (selectable != null) {
                    selectableName = selectable.getName();
                    selectableIsSelected = selectable.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindInvisible(this.icon, selectableIsSelected);
            TextViewBindingAdapter.setText(this.nameText, selectableName);
        }
    }
    // dirty flags: 0x1 selectable, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
