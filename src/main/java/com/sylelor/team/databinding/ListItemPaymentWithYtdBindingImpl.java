/*
 * Fills the YTD payment row from a Payment and a currency. Setters store a value, OR a dirty bit
 * under the lock and request a rebind. executeBindings takes and clears the bits, then writes only
 * the views whose inputs changed. Both formatted amounts depend on payment and currency, while the
 * description depends on the payment alone.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payment;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPaymentWithYtdBindingImpl extends ListItemPaymentWithYtdBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only the divider is found by id and lands in slot 4; slots 1 to 3 are the description,
        // amount and YTD amount views.
        viewIdIndexes.put(2131364465, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemPaymentWithYtdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    private ListItemPaymentWithYtdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // ytdAmountView is already assigned by the super constructor, so its tag can be cleared
        // before rootLayout is read from slot 0.
        this.ytdAmountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formattedValueView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies in both masks tested in executeBindings, so a full invalidation rewrites
            // all three text views.
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(String Currency) {
        this.currency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setPayment(Payment Payment) {
        this.payment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payment_getFormattedYTDAmountValue = null;
        java.lang.String payment_getFormattedPaymentValue = null;
        com.sylelor.team.di.net.lpmaggregator.model.Payment payment = this.payment;
        java.lang.String payment_getDescription = null;
        java.lang.String currency = this.currency;

        // Example: after only setPayment the flags are 0x1, which passes both 0x7 and 0x5. The
        // description and both amounts are recomputed, whereas a currency-only change (0x2) skips
        // the description.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (payment != null) {
                    // read payment.getDescription()
                    payment_getDescription = payment.getDescription();
                }
            }

                // Both amounts take the currency, so they are read under the wider 0x7 test. A
                // null payment leaves them null and the views receive null text.
                if (payment != null) {
                    // read payment.getFormattedPaymentValue(currency)
                    payment_getFormattedPaymentValue = payment.getFormattedPaymentValue(currency);
                    // read payment.getFormattedYTDAmountValue(currency)
                    payment_getFormattedYTDAmountValue = payment.getFormattedYTDAmountValue(currency);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ytdAmountView, payment_getFormattedYTDAmountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formattedValueView, payment_getFormattedPaymentValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, payment_getDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): currency
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
