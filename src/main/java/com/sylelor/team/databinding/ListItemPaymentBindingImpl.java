/*
 * Fills a payment row from a Payment and a currency string. setVariable routes each variable to
 * its setter. Each setter stores the value, ORs its dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits, and uses them to decide which text
 * views to rewrite. The amount depends on both values, while location and description depend only
 * on the payment.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Payment;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemPaymentBindingImpl extends ListItemPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only the divider is found by id and lands in slot 4; slots 1 to 3 are the description,
        // location and amount views, and slot 0 is the root layout.
        viewIdIndexes.put(2131364465, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    private ListItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formattedValueView.setTag(null);
        this.locationView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside both masks tested in executeBindings (0x7 and 0x5), so a full
            // invalidation rewrites all three text views.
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
        // Returns false for any id other than the two declared ones; a value of the wrong type
        // fails the cast with a ClassCastException.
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
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payment_getLocationTag = null;
        com.sylelor.team.di.net.lpmaggregator.model.Payment payment = this.payment;
        java.lang.String payment_getDescription = null;
        java.lang.String currency = this.currency;
        java.lang.String payment_getFormattedPaymentValue = null;

        // Example: after only setCurrency the flags are 0x2, which passes the 0x7 test but not
        // 0x5. Only the amount is recomputed and written; location and description keep their
        // current text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (payment != null) {
                    // read payment.getLocationTag()
                    payment_getLocationTag = payment.getLocationTag();
                    // read payment.getDescription()
                    payment_getDescription = payment.getDescription();
                }
            }

                // The amount is read whenever any bit of 0x7 is set, because it takes the currency
                // as an argument. A null payment leaves it null, so the view is given null text.
                if (payment != null) {
                    // read payment.getFormattedPaymentValue(currency)
                    payment_getFormattedPaymentValue = payment.getFormattedPaymentValue(currency);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formattedValueView, payment_getFormattedPaymentValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, payment_getLocationTag);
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
