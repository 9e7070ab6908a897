/*
 * Renders a workspace chip from a WorkspaceChipItem: the name goes into labelText, and the
 * selected state sets the label's text color and the container's background. setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings reads and writes only when the mask 0x3 catches
 * either bit.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem;
import com.sylelor.team.BR;

public class ListItemWorkspaceChipBindingImpl extends ListItemWorkspaceChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private long dirtyFlags = -1L;

    public ListItemWorkspaceChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container at index 0 and the label at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ListItemWorkspaceChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.labelText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is queued only after every view has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((WorkspaceChipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkspaceChipItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults that hold when the item is null: the chip then shows null text and unselected
        // styling.
        boolean chipSelected = false;
        WorkspaceChipItem item = this.item;
        String chipName = null;

        // Reads the item only on a pass flagged by setItem or invalidateAll; the same mask then
        // gates the writes below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                chipSelected = item.isSelected();
                chipName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, chipName);
            // The same chipSelected value drives both the text color and the container background,
            // so they always change together.
            BindingAdapters.bindSelectedTextColor(this.labelText, chipSelected);
            BindingAdapters.bindSelectedBackground(this.container, chipSelected);
        }
    }
}
