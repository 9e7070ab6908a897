/*
 * Fills a tax row from a Tax and a currency code. Each setter stores its value, sets one dirty bit
 * (0x1 tax, 0x2 currency) and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * formats both amounts whenever any bit is set, because they depend on both the tax and the
 * currency. It reads the description only when the tax or full-refresh bit is set, since the
 * currency plays no part in it.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.di.net.lpmaggregator.model.Tax;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ListItemTaxBindingImpl extends ListItemTaxBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an ID but no binding expression, so it is found by ID in slot 4; slots 1
        // to 3 are the tagged text views.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 tax set, 0x2 currency set, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ListItemTaxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.ytdAmountText.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so changes inside a Tax take effect only when setTax is
        // called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not handled here.
        boolean variableSet = true;
        if (BR.tax == variableId) {
            setTax((Tax) variable);
        }
        else if (BR.currency == variableId) {
            setCurrencyCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTax(Tax Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setCurrencyCode(String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tax tax = mTax;
        String currencyCode = mCurrencyCode;

        String taxGetFormatedYTDamountValue = null;
        String taxGetFormattedTaxesValue = null;
        String taxGetDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 means the tax changed or a full refresh is pending; a currency-only change
                // keeps the existing description.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (tax != null) {
                            taxGetDescription = tax.getDescription();
                        }
                }

                // A null tax leaves both amounts null, which clears those text views.
                if (tax != null) {
                    // The currency code is passed unchanged, possibly null; how it is applied is
                    // up to Tax.
                    taxGetFormatedYTDamountValue = tax.getFormattedYTDAmountValue(currencyCode);
                    taxGetFormattedTaxesValue = tax.getFormattedTaxesValue(currencyCode);
                }
        }
        // Example: calling only setCurrencyCode gives mask 0x2, so both amounts are reformatted
        // and rebound while the description view is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, taxGetFormatedYTDamountValue);
            TextViewBindingAdapter.setText(this.amountText, taxGetFormattedTaxesValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ytdAmountText, taxGetDescription);
        }
    }
}
