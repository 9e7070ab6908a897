/*
 * Declares the typed binding for a deduction row: three text views, a divider, and the Deduction
 * and year values a subclass binds into them. The setters are abstract so the subclass can mark
 * its dirty bits, and the getters return the last value stored.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.di.net.lpmaggregator.model.Deduction;

public abstract class ListItemDeductionBinding extends ViewDataBinding {
    @NonNull
    public final TextView ytdAmountText;
    @NonNull
    public final TextView deductionsValueText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    /**
     * Written only by the subclass setters; both may be null.
     */
    protected Deduction deduction;
    protected String year;

    protected ListItemDeductionBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, TextView ytdAmountText, TextView deductionsValueText,
            TextView descriptionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.ytdAmountText = ytdAmountText;
        this.deductionsValueText = deductionsValueText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    public abstract void setDeduction(@Nullable Deduction deduction);

    @Nullable
    public Deduction getDeduction() {
        return deduction;
    }

    public abstract void setYear(@Nullable String year);

    @Nullable
    public String getYear() {
        return year;
    }
}
