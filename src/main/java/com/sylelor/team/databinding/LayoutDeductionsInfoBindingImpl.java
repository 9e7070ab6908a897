/*
 * Binds a deductions summary layout: three typed setters store showDeductions, deductionsTotal and
 * currencySymbol, each raising its own dirty bit, notifying observers and asking for a rebind.
 * executeBindings later turns the stored values into root visibility, four currency-prefixed
 * amount texts and the visibility of the net pay rows, so several setters called together are
 * applied in one pass. Bit 0x8 means a full rebind; the masks 0x9, 0xe and 0xa combine it with the
 * bits whose values feed each group of views, so a change recomputes only the views that depend on
 * it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutDeductionsInfoBindingImpl extends LayoutDeductionsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 to 12; slots 1 to 6 are the six views the constructor untags,
        // found by their binding tags instead.
        sViewsWithIds.put(2131364210, 7);
        sViewsWithIds.put(2131364209, 8);
        sViewsWithIds.put(2131364211, 9);
        sViewsWithIds.put(2131364465, 10);
        sViewsWithIds.put(2131362459, 11);
        sViewsWithIds.put(2131364217, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDeductionsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDeductionsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netPayText.setTag(null);
        this.netPayYtdText.setTag(null);
        this.titleLabel.setTag(null);
        this.totalDeductionsText.setTag(null);
        this.totalDeductionsYtdText.setTag(null);
        this.view.setTag(null);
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
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone already selects every branch of
                // executeBindings, because each of the masks 0x9, 0xe and 0xa includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variables are only set through the typed setters
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowDeductions(@Nullable java.lang.Boolean ShowDeductions) {
        // Bit 0x1 is tested only by the 0x9 mask, so changing this flag refreshes the root
        // visibility and none of the texts.
        this.mShowDeductions = ShowDeductions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setDeductionsTotal(@Nullable com.sylelor.team.di.net.lpmaggregator.model.DeductionsTotal DeductionsTotal) {
        // Bit 0x2 is in both 0xe and 0xa but not 0x9: with flags 0x2 the amount texts and net pay
        // visibility are recomputed while the root visibility is left alone.
        this.mDeductionsTotal = DeductionsTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCurrencySymbol(@Nullable java.lang.String CurrencySymbol) {
        // Bit 0x4 is in 0xe but not 0xa, so a new symbol rewrites the four amount texts without
        // rechecking which net pay rows are visible.
        this.mCurrencySymbol = CurrencySymbol;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter running during binding
            // sets bits for the next pass rather than having them cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDeductions = mShowDeductions;
        com.sylelor.team.di.net.lpmaggregator.model.DeductionsTotal deductionsTotal = mDeductionsTotal;
        java.lang.String currencySymbol = mCurrencySymbol;
        boolean showDeductionsValue = false;
        java.lang.String netPayValue = null;
        java.lang.String netPayYtdValue = null;
        java.lang.String totalDeductionsValue = null;
        java.lang.String totalDeductionsYtdValue = null;
        boolean netPayVisible = false;
        boolean netPayYtdVisible = false;
        boolean deductionsTotalShouldShowNetPay = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null showDeductions unboxes to false.
                showDeductionsValue = ViewDataBinding.safeUnbox(showDeductions);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                java.lang.String deductionsTotalTotalDeductionsYTDAmount = null;
                java.lang.String deductionsTotalNetPayYTDAmount = null;
                java.lang.String deductionsTotalTotalDeductionsAmount = null;
                java.lang.String deductionsTotalNetPayAmount = null;
                if (deductionsTotal != null) {
                    deductionsTotalTotalDeductionsYTDAmount = deductionsTotal.getTotalDeductionsYTDAmount();
                    deductionsTotalNetPayYTDAmount = deductionsTotal.getNetPayYTDAmount();
                    deductionsTotalTotalDeductionsAmount = deductionsTotal.getTotalDeductionsAmount();
                    deductionsTotalNetPayAmount = deductionsTotal.getNetPayAmount();
                }
                // Java string concatenation renders a null symbol or amount as the text null,
                // which is what a null total gives for every amount; symbol $ and amount 12.50
                // give $12.50.
                totalDeductionsYtdValue = currencySymbol + deductionsTotalTotalDeductionsYTDAmount;
                netPayYtdValue = currencySymbol + deductionsTotalNetPayYTDAmount;
                netPayValue = currencySymbol + deductionsTotalNetPayAmount;
                totalDeductionsValue = currencySymbol + java.lang.String.valueOf(deductionsTotalTotalDeductionsAmount);

                // Nested because 0xa is a subset of 0xe: whenever 0xa matches, 0xe matches too, so
                // visibility is computed only on passes that also rebuild the texts.
                if ((dirtyFlags & 0xaL) != 0) {
                    java.lang.Double deductionsTotalNetPay = null;
                    java.lang.Double deductionsTotalNetPayYTD = null;
                    if (deductionsTotal != null) {
                        deductionsTotalNetPay = deductionsTotal.getNetPay();
                        deductionsTotalNetPayYTD = deductionsTotal.getNetPayYTD();
                        deductionsTotalShouldShowNetPay = deductionsTotal.getShouldShowNetPay();
                    }
                    // Each net pay row is visible only when its numeric value is non-null, read
                    // from a different getter than its text amount.
                    netPayYtdVisible = deductionsTotalNetPayYTD != null;
                    netPayVisible = deductionsTotalNetPay != null;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are written only after all values are computed, each group guarded by the same
            // mask used to compute it, so no view is set from a default left by a skipped
            // computation.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView0, showDeductionsValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netPayText, netPayValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netPayYtdText, netPayYtdValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDeductionsText, totalDeductionsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDeductionsYtdText, totalDeductionsYtdValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.netPayText, netPayVisible);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.netPayYtdText, netPayYtdVisible);
            // The title label and the view share the shouldShowNetPay flag, which stays false when
            // the total is null.
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.titleLabel, deductionsTotalShouldShowNetPay);
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.view, deductionsTotalShouldShowNetPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDeductions
        flag 1 (0x2L): deductionsTotal
        flag 2 (0x4L): currencySymbol
        flag 3 (0x8L): null
    flag mapping end*/
}
