/*
 * Fills a panel of take-home pay and adjustment amounts from an AdjustmentsTotal and shows or
 * hides the panel from a Boolean. Each of three setters stores its value, sets one dirty bit and
 * asks for a rebind. executeBindings then asks the total for four formatted strings, passing the
 * string value to each, and writes them into four text views. Visibility and text use separate
 * masks, so changing only the Boolean does not format the amounts again. The panel's other eight
 * views are located by id but never written here.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.di.net.lpmaggregator.model.AdjustmentsTotal;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutAdjustmentsInfoBindingImpl extends LayoutAdjustmentsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight views without binding expressions are located by id into slots 5 to 12; slots 1 to
        // 4 hold the text views that receive amounts, and slot 0 is the root.
        sViewsWithIds.put(2131364210, 5);
        sViewsWithIds.put(2131364209, 6);
        sViewsWithIds.put(2131364211, 7);
        sViewsWithIds.put(2131364465, 8);
        sViewsWithIds.put(2131362025, 9);
        sViewsWithIds.put(2131364466, 10);
        sViewsWithIds.put(2131364215, 11);
        sViewsWithIds.put(2131364217, 12);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LayoutAdjustmentsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, four bound text views and eight views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAdjustmentsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding marker tags on the four text views written in executeBindings.
        this.takeHomePayAmountView.setTag(null);
        this.takeHomePayYtdAmountView.setTag(null);
        this.takeHomePayYtdLabelView.setTag(null);
        this.takeHomePayLabelView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to the setter paired with it here; an object of the wrong type
        // fails the cast with ClassCastException, and an unknown id returns false.
        if (BR.adjustmentsTotal == variableId) {
            setAdjustmentsTotal((AdjustmentsTotal) variable);
        }
        else if (BR.shouldShow == variableId) {
            setAdjustmentsVisible((Boolean) variable);
        }
        else if (BR.currency == variableId) {
            setAdjustmentsDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdjustmentsTotal(AdjustmentsTotal AdjustmentsTotal) {
        // Stores the reference itself. onFieldChange tracks nothing, so changes made inside the
        // object show only after another setter call or invalidateAll.
        this.mAdjustmentsTotal = AdjustmentsTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdjustmentsVisible(Boolean AdjustmentsVisible) {
        this.mAdjustmentsVisible = AdjustmentsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setAdjustmentsDate(String AdjustmentsDate) {
        this.mAdjustmentsDate = AdjustmentsDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
        AdjustmentsTotal adjustmentsTotal = mAdjustmentsTotal;
        String adjustmentsTotalTakeHomePayAmountUsd = null;
        Boolean adjustmentsVisible = mAdjustmentsVisible;
        String adjustmentsTotalTakeHomePayYTDAmountUsd = null;
        // Each input is read once into a local, so all four formatter calls in this pass use the
        // same values.
        String adjustmentsDate = mAdjustmentsDate;
        String adjustmentsTotalAdjustmentsValueUsd = null;
        String adjustmentsTotalAdjustmentsYTDAmountUsd = null;

        // 0xd is the total, the string argument and invalidate-all (0x1|0x4|0x8), so a change to
        // either input reads all four amounts again. A null total leaves all four strings null,
        // and the text views are then set to null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (adjustmentsTotal != null) {
                    // read adjustmentsTotal.getFormattedTakeHomePayAmount(adjustmentsDate)
                    adjustmentsTotalTakeHomePayAmountUsd = adjustmentsTotal.getFormattedTakeHomePayAmount(adjustmentsDate);
                    // read adjustmentsTotal.getFormattedTakeHomePayYTDAmount(adjustmentsDate)
                    adjustmentsTotalTakeHomePayYTDAmountUsd = adjustmentsTotal.getFormattedTakeHomePayYTDAmount(adjustmentsDate);
                    // read adjustmentsTotal.getFormattedAdjustmentsYTDAmount(adjustmentsDate)
                    adjustmentsTotalAdjustmentsYTDAmountUsd = adjustmentsTotal.getFormattedAdjustmentsYTDAmount(adjustmentsDate);
                    // read adjustmentsTotal.getFormattedAdjustmentsValue(adjustmentsDate)
                    adjustmentsTotalAdjustmentsValueUsd = adjustmentsTotal.getFormattedAdjustmentsValue(adjustmentsDate);
                }
        }
        // 0xa is the visibility bit plus invalidate-all; a null Boolean unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean adjustmentsVisibleBoolean = false;
            adjustmentsVisibleBoolean = safeUnbox(adjustmentsVisible);
            BindingAdapters.bindVisible(mboundView0, adjustmentsVisibleBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // These writes use the same mask as the formatting step, so the views show the strings
            // from this pass, including null after the total is cleared.
            TextViewBindingAdapter.setText(this.takeHomePayAmountView, adjustmentsTotalTakeHomePayAmountUsd);
            TextViewBindingAdapter.setText(this.takeHomePayYtdAmountView, adjustmentsTotalTakeHomePayYTDAmountUsd);
            // The label views take the formatted adjustment amounts; the YTD label gets the
            // adjustments YTD amount and the plain label gets the adjustments value.
            TextViewBindingAdapter.setText(this.takeHomePayYtdLabelView, adjustmentsTotalAdjustmentsYTDAmountUsd);
            TextViewBindingAdapter.setText(this.takeHomePayLabelView, adjustmentsTotalAdjustmentsValueUsd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adjustmentsTotal
        flag 1 (0x2L): adjustmentsVisible
        flag 2 (0x4L): adjustmentsDate
        flag 3 (0x8L): null
    flag mapping end*/
}
