/*
 * Shows one adjustment. setAdjustment marks bit 1 and setCurrencyCode marks bit 2; each stores its
 * value and requests a rebind. executeBindings writes the value text that the adjustment formats
 * for the current currency, plus the adjustment's description. Bit 4 is the full rebind from
 * invalidateAll. The value depends on both inputs but the description only on the adjustment, so
 * the two updates use different masks.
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
import com.sylelor.team.di.net.lpmaggregator.model.Adjustment;
import com.sylelor.team.BR;

public class ListItemAdjustmentBindingImpl extends ListItemAdjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;

    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // Label and separator are found by id in slots 3 and 4; slots 1 and 2, the description and
        // value views, are not listed.
        viewIndexes.put(R.id.labelView, 3);
        viewIndexes.put(R.id.separatorView, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ListItemAdjustmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5,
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
            // Bit 4 falls within masks 7 and 5, so a full rebind refreshes both text views.
            dirtyFlags = 4L;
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
        // Ids other than adjustment and currency return false.
        if (BR.adjustment == variableId) {
            setAdjustment((Adjustment) variable);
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
    public void setAdjustment(@Nullable Adjustment adjustmentModel) {
        this.adjustmentModel = adjustmentModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCurrencyCode(@Nullable String currencyCode) {
        this.currencyCode = currencyCode;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String description = null;
        String formattedValue = null;
        Adjustment adjustment = this.adjustmentModel;
        String currency = this.currencyCode;

        // Mask 7 is any of the three bits; mask 5 leaves out the currency bit 2.
        if ((dirtyFlags & 7) != 0) {
            // Example: after only setCurrencyCode the flags are 2, so 2 & 5 is 0 and the
            // description is neither read nor written.
            description = (dirtyFlags & 5) != 0 && adjustment != null ? adjustment.getDescription() : null;
            // A null adjustment gives null value text whatever the currency; the currency, null or
            // not, goes to getFormattedAdjustmentsValue unchanged.
            formattedValue = adjustment != null ? adjustment.getFormattedAdjustmentsValue(currency) : null;
        }

        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.valueView, formattedValue);
        }
        // On a currency-only change this is skipped, so the description view keeps its current
        // text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    private ListItemAdjustmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView, @Nullable Object[] localFieldCount) {
        super(bindingComponent, rootView, 0, (TextView) localFieldCount[3], (TextView) localFieldCount[2], (TextView) localFieldCount[1], (View) localFieldCount[4]);
        // Overwritten with 4 when invalidateAll runs below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) localFieldCount[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
