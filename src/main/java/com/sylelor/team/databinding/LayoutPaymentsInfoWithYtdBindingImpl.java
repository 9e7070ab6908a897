/*
 * Binds a payments section layout to three variables: a nullable visibility flag, a PaymentsTotal
 * and a currency prefix. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later snapshots and clears those bits, then
 * updates only the views whose inputs are marked. The root layout's visibility follows the flag,
 * and the two amount text views each show the currency prefix followed by the gross or gross
 * year-to-date amount. The constructor ends with invalidateAll, so the first pass binds every
 * view.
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
import com.sylelor.team.di.net.lpmaggregator.model.PaymentsTotal;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class LayoutPaymentsInfoWithYtdBindingImpl extends LayoutPaymentsInfoWithYtdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 1 and 2 are not listed
     * here; they are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364210, 3);
        sViewsWithIds.put(2131364209, 4);
        sViewsWithIds.put(2131364211, 5);
        sViewsWithIds.put(2131364465, 6);
        sViewsWithIds.put(2131363473, 7);
        sViewsWithIds.put(2131364215, 8);
        sViewsWithIds.put(2131364217, 9);
    }
    private final ConstraintLayout mboundView0;

    public LayoutPaymentsInfoWithYtdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an array of 10 entries, one for each slot
        // from 0 to 9. The private constructor then casts these entries to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentsInfoWithYtdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the two amount views removes the markers
        // mapBindings used to locate them.
        this.mboundView0.setTag(null);
        this.ytdAmount.setTag(null);
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the bit matched by every mask in
                // executeBindings, so the next pass recomputes all views whichever variables have
                // been set.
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
        // Returns false for ids this layout does not use, so a caller can tell an unknown variable
        // from one that was set. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.shouldShow == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.paymentsTotal == variableId) {
            setPaymentsTotal((PaymentsTotal) variable);
        }
        else if (BR.currency == variableId) {
            setCurrencyPrefix((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setPaymentsTotal(PaymentsTotal PaymentsTotal) {
        this.mPaymentsTotal = PaymentsTotal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setCurrencyPrefix(String CurrencyPrefix) {
        this.mCurrencyPrefix = CurrencyPrefix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
            // Copying and then zeroing under the lock means a setter called during this pass marks
            // its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean sectionVisible = mIsVisible;
        PaymentsTotal paymentsTotal = mPaymentsTotal;
        String currency = mCurrencyPrefix;
        boolean sectionVisibleBoolean = false;
        String paymentsTotalGrossYTDAmount = null;
        String paymentsTotalGrossAmount = null;
        String currencyAndPaymentsTotalGrossYTDAmountString = null;
        String currencyAndPaymentsTotalGrossAmountString = null;

        // Mask 0x9 is the visibility bit plus the full-invalidate bit. Example: after only
        // setCurrencyPrefix, dirtyFlags is 0x4. Then 0x4 & 0x9 is 0, so visibility is left alone,
        // while 0x4 & 0xe is 0x4, so both texts are rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
            sectionVisibleBoolean = ViewDataBinding.safeUnbox(sectionVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null PaymentsTotal both amounts stay null, and String.valueOf turns each one
            // into the text null. A null currency is likewise concatenated as null.
            if (paymentsTotal != null) {
                paymentsTotalGrossYTDAmount = paymentsTotal.getGrossYTDAmount();
                paymentsTotalGrossAmount = paymentsTotal.getGrossAmount();
            }
            currencyAndPaymentsTotalGrossYTDAmountString = currency + String.valueOf(paymentsTotalGrossYTDAmount);
            currencyAndPaymentsTotalGrossAmountString = currency + String.valueOf(paymentsTotalGrossAmount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindVisible(this.mboundView0, sectionVisibleBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.ytdAmount, currencyAndPaymentsTotalGrossYTDAmountString);
            TextViewBindingAdapter.setText(this.amount, currencyAndPaymentsTotalGrossAmountString);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true and every mask matches until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionVisible
        flag 1 (0x2L): paymentsTotal
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
}
