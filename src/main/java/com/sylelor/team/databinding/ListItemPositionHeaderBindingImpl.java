/*
 * Binds a position header row from a ShiftPositionItem. Setting the item marks bit 0x1 and
 * requests a rebind; executeBindings then reads the start time, end time, succession hint and tag
 * colour in one pass and writes them into the texts and the root background. The succession hint
 * and the end time also decide whether their text views are shown, while the start time is always
 * written as given. A null item clears every text and hides the optional ones.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.schedule.ui.team.ShiftPositionItem;
import com.sylelor.team.views.ui.TextTagView;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPositionHeaderBindingImpl extends ListItemPositionHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 to 6 are views that have ids but no expressions; slots 0 to 3 are the root and
        // the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryLayout, 4);
        sViewsWithIds.put(R.id.secondaryLayout, 5);
        sViewsWithIds.put(R.id.tagView, 6);
    }

    public ListItemPositionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots in total, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemPositionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: secondaryText is slot 1, primaryText slot 2 and
        // tertiaryText slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextTagView) bindings[6]
        );
        // Only views that have expressions have their tags cleared; the id-only layouts and the
        // tag view are left as they are.
        this.primaryText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and setShiftPositionItem sets 0x1, so 0x3 in
            // executeBindings means either.
            mDirtyFlags = 0x2L;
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
        // The variable is registered as item but is stored through setShiftPositionItem; any other
        // id is rejected with false.
        if (BR.item == variableId) {
            setShiftPositionItem((ShiftPositionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftPositionItem(ShiftPositionItem shiftPositionItem) {
        this.shiftPositionItem = shiftPositionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this row rebinds only through setShiftPositionItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShiftPositionItem shiftPositionItem = this.shiftPositionItem;
        java.lang.String shiftPositionItemStartTime = null;
        boolean primaryTextVisible = false;
        java.lang.String shiftPositionItemEndTime = null;
        java.lang.Integer shiftPositionItemTagColor = null;
        boolean tertiaryTextVisible = false;
        java.lang.String shiftPositionItemSuccessionHint = null;
        // Example: an item with a succession hint and a null end time shows primaryText with the
        // hint and hides tertiaryText; the start time is written either way.
        if ((dirtyFlags & 0x3L) != 0) {
            if (shiftPositionItem != null) {
                shiftPositionItemStartTime = shiftPositionItem.getStartTime();
                shiftPositionItemTagColor = shiftPositionItem.getTagColor();
                shiftPositionItemSuccessionHint = shiftPositionItem.getSuccessionHint();
                shiftPositionItemEndTime = shiftPositionItem.getEndTime();
            }

            boolean shiftPositionItemSuccessionHintBoolValue = shiftPositionItemSuccessionHint != null ? true : false;
            primaryTextVisible = shiftPositionItemSuccessionHintBoolValue;

            boolean shiftPositionItemEndTimeBoolValue = shiftPositionItemEndTime != null ? true : false;
            tertiaryTextVisible = shiftPositionItemEndTimeBoolValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, shiftPositionItemSuccessionHint);
            BindingAdapters.bindVisible(this.primaryText, primaryTextVisible);
            // A null tag colour is unboxed to 0, so the root background is transparent.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(shiftPositionItemTagColor)));
            TextViewBindingAdapter.setText(this.secondaryText, shiftPositionItemStartTime);
            TextViewBindingAdapter.setText(this.tertiaryText, shiftPositionItemEndTime);
            BindingAdapters.bindVisible(this.tertiaryText, tertiaryTextVisible);

        }
    }
}
