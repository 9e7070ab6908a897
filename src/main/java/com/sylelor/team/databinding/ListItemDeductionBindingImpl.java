/*
 * Fills a deduction row. The description text comes from the Deduction alone, while the
 * year-to-date and deductions amounts are formatted from the Deduction together with the year
 * string. Each setter marks one dirty bit and requests a rebind. executeBindings refreshes the
 * description only when the deduction or a full rebind is pending, and refreshes the two amounts
 * on any change.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylelor.team.R;
import com.sylelor.team.di.net.lpmaggregator.model.Deduction;
import com.sylelor.team.BR;

public class ListItemDeductionBindingImpl extends ListItemDeductionBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The divider has no binding expression, so it is found by id into slot 4 and is never
        // passed to setTag(null).
        VIEW_IDS.put(R.id.divider, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: deduction, bit 1: year, bit 2: full rebind
    private long dirtyFlags = -1;

    public ListItemDeductionBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Five slots: the root in slot 0, the three texts in slots 1 to 3, and the divider in slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ListItemDeductionBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[4]
        );

        ytdAmountText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        deductionsValueText.setTag(null);
        descriptionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes both masks in executeBindings, so all three texts are rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deduction == variableId) {
            setDeduction((Deduction) variable);
        }
        else if (BR.currency == variableId) {
            // The currency variable is stored through setYear, so the year field holds its value.
            setYear((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeduction(@Nullable Deduction Deduction) {
        // Assigned before the dirty bit, so the next pass sees the new deduction.
        this.deduction = Deduction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setYear(@Nullable String Year) {
        this.year = Year;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Deduction deduction = this.deduction;
        String year = this.year;
        String stringValueYtdAmount = null;
        String stringValueDeductions = null;
        String descriptionText$1 = null;
        // With a null deduction all three strings stay null, and the views receive null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (deduction != null) {
                    // read deduction.getDescription()
                    descriptionText$1 = deduction.getDescription();
                }
            }
            // The amounts depend on the year, so they are recomputed when either input changes.
            // For example, a year change alone (bit 1) rewrites both amounts and leaves
            // descriptionText untouched.
            if (deduction != null) {
                // read deduction.getFormattedYTDAmountValue(year)
                stringValueYtdAmount = deduction.getFormattedYTDAmountValue(year);
            }
            if (deduction != null) {
                // read deduction.getFormattedDeductionsValue(year)
                stringValueDeductions = deduction.getFormattedDeductionsValue(year);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ytdAmountText, stringValueYtdAmount);
            TextViewBindingAdapter.setText(this.deductionsValueText, stringValueDeductions);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionText$1);
        }
    }
}
