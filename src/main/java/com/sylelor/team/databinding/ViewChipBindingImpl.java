/*
 * Binds a ChipItem into view_chip: the item's name goes to the text view, and the whole item is
 * forwarded to an included view_icon_initials binding. The child is registered as a contained
 * binding. invalidateAll, hasPendingBindings and executeBindings each reach into the child as well
 * as into this binding's own flags. Setting the item raises bit 0x1 and invalidation sets 0x2;
 * either one runs the update in executeBindings.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.sylelor.team.views.ui.ChipItem;
import com.sylelor.team.BR;

public class ViewChipBindingImpl extends ViewChipBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndexes;
    static {
        // Four slots. Slot 1, the LinearLayout, holds the include, and the include's binding lands
        // in slot 3. No views are found by id, hence viewIdIndexes is null.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1, new String[] {"view_icon_initials"}, new int[] {3}, new int[] {com.sylelor.team.R.layout.view_icon_initials});
        viewIdIndexes = null;
    }
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;
    private final LinearLayout mboundView1;
    private final ViewIconInitialsBinding mboundView3;

    public ViewChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    private ViewChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ViewIconInitialsBinding) bindings[3];
        // The child is stored before invalidateAll runs, since invalidateAll calls into it.
        setContainedBinding(this.mboundView3);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the initials
        // view.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chipItem == variableId) {
            setChipItem((ChipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipItem(@Nullable ChipItem ChipItem) {
        // Null is accepted; executeBindings then sets null text and passes null to the child.
        this.mChipItem = ChipItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            mDirtyFlags = 0;
        }
        ChipItem chipItem = mChipItem;

        String chipItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null chip leaves chipItemName null, so the text view is given null text.
                if (chipItem != null) {
                    // read chipItem.name
                    chipItemName = chipItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The child receives the same item reference, so the initials view and the text always
            // come from one ChipItem.
            this.mboundView3.setChipItem(chipItem);
            TextViewBindingAdapter.setText(this.textView, chipItemName);
        }
        // Runs the child's pending bindings after this binding's own updates, even when neither of
        // this binding's bits was set. Changes made only to the child are therefore still applied
        // in this pass.
        executeBindingsOn(mboundView3);
    }

    /* flag mapping
        flag 0 (0x1L): chipItem
        flag 1 (0x2L): null
    flag mapping end*/
}
