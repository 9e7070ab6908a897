/*
 * Binds a taxes section to a TaxesTotal, a currency string and a nullable visibility flag. The
 * bits differ from the payments layout: 0x1 is taxesTotal, 0x2 is visibility, 0x4 is currency and
 * 0x8 is the full invalidate. executeBindings snapshots and clears them. It then uses mask 0xa for
 * the root layout's visibility and mask 0xd for the two amount texts. Each text is the currency
 * followed by the total or the year-to-date tax amount.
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
import com.sylelor.team.di.net.lpmaggregator.model.TaxesTotal;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutTaxesInfoBindingImpl extends LayoutTaxesInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364210, 3);
        sViewsWithIds.put(2131364209, 4);
        sViewsWithIds.put(2131364211, 5);
        sViewsWithIds.put(2131364465, 6);
        sViewsWithIds.put(2131364181, 7);
        sViewsWithIds.put(2131364217, 8);
    }
    private final ConstraintLayout mboundView0;

    public LayoutTaxesInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: the root at slot 0, the tagged amount and year-to-date
        // views at slots 1 and 2, and six views found through sViewsWithIds at slots 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTaxesInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views and the root are the only views executeBindings writes, so only their
        // tags are cleared.
        this.amountView.setTag(null);
        this.ytdAmountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings, so this forces a full pass.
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
        // The currency, shouldShow and taxesTotal ids route to their setters. Unknown ids return
        // false and leave the state unchanged.
        if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else if (BR.shouldShow == variableId) {
            setSectionVisible((Boolean) variable);
        }
        else if (BR.taxesTotal == variableId) {
            setTaxesTotal((TaxesTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSectionVisible(Boolean SectionVisible) {
        this.mSectionVisible = SectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setTaxesTotal(TaxesTotal TaxesTotal) {
        this.mTaxesTotal = TaxesTotal;
        synchronized(this) {
            // taxesTotal owns bit 0x1 here, so it joins currency (0x4) and the full-invalidate bit
            // (0x8) in mask 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called mid-pass marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxesTotal taxesTotal = mTaxesTotal;
        Boolean sectionVisible = mSectionVisible;
        String currency = mCurrency;
        boolean sectionVisibleBoolean = false;
        String taxesTotalTotalTaxesAmount = null;
        String taxesTotalTotalTaxesYTDAmount = null;
        String currencyAndTaxesTotalTotalTaxesYTDAmountString = null;
        String currencyAndTaxesTotalTotalTaxesAmountString = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: setSectionVisible alone gives 0x2. That misses 0xd
        // and hits 0xa, so the amounts keep their text and only visibility is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {
            // When taxesTotal is null, both amounts stay null. String concatenation renders them,
            // and a null currency, as the text null.
            if (taxesTotal != null) {
                taxesTotalTotalTaxesYTDAmount = taxesTotal.getTotalTaxesYTDAmount();
                taxesTotalTotalTaxesAmount = taxesTotal.getTotalTaxesAmount();
            }
            currencyAndTaxesTotalTotalTaxesYTDAmountString = currency + taxesTotalTotalTaxesYTDAmount;
            currencyAndTaxesTotalTotalTaxesAmountString = currency + taxesTotalTotalTaxesAmount;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox maps a null flag to false.
                sectionVisibleBoolean = ViewDataBinding.safeUnbox(sectionVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, sectionVisibleBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountView, currencyAndTaxesTotalTotalTaxesAmountString);
            TextViewBindingAdapter.setText(this.ytdAmountView, currencyAndTaxesTotalTotalTaxesYTDAmountString);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taxesTotal
        flag 1 (0x2L): sectionVisible
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
}
