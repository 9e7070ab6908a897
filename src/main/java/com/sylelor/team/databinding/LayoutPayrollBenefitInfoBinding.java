/*
 * Declares the views and the single visibility variable for a payroll benefit section. A list, a
 * title text view and a value text view are handed in by the subclass. The section flag is written
 * only through the abstract setter, so the subclass can mark it dirty and rebind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPayrollBenefitInfoBinding extends ViewDataBinding {
    public final RecyclerView benefitList;
    public final TextView titleView;
    public final TextView valueView;
    protected Boolean mSectionVisible;

    protected LayoutPayrollBenefitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView benefitList
        , TextView titleView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitList = benefitList;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setSectionVisible(Boolean sectionVisible);

    @Nullable
    public Boolean getSectionVisible() {
        return mSectionVisible;
    }
}
