/*
 * Shows one accrual in a row. setAccrual stores it, marks bit 1 dirty and requests a rebind.
 * executeBindings writes the accrual's description and its amount, turned into text with
 * String.valueOf, into the two text views. Bit 2 is the full rebind set by invalidateAll, which
 * the constructor calls after storing the mapped views.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.di.net.lpmaggregator.model.Accrual;
import com.sylelor.team.BR;

public class ListItemAccrualsBindingImpl extends ListItemAccrualsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // Only the separator is looked up through this table; slots 1 and 2 hold the description
        // and amount views.
        viewIndexes.put(R.id.separatorView, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemAccrualsBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4,
                includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass refresh both text views even when no accrual was ever set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.accrual returns false.
        if (BR.accrual == variableId) {
            setAccrual((Accrual) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccrual(@Nullable Accrual accrual) {
        this.accrual = accrual;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String textValue = null;
        String amountValue = null;
        Accrual accrual = this.accrual;
        double amount = 0.0D;
        // Mask 3 means a new accrual (bit 1) or a full rebind (bit 2).
        if ((dirtyFlags & 3) != 0) {
            // With a null accrual the description stays null and the amount stays 0.0, so the
            // amount view reads "0.0".
            if (accrual != null) {
                textValue = accrual.getDescription();
                amount = accrual.getAmount();
            }
            // Plain double formatting: 12.5 becomes "12.5" and 10 becomes "10.0", with no rounding
            // or currency.
            amountValue = String.valueOf(amount);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, textValue);
            TextViewBindingAdapter.setText(this.amountView, amountValue);
        }
    }

    private ListItemAccrualsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        super(bindingComponent, rootView, 0, (TextView) localFieldCount[1], (TextView) localFieldCount[2], (View) localFieldCount[3]);
        // Overwritten with 2 when invalidateAll runs below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
