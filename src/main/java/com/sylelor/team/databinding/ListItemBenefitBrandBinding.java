/*
 * Holds the views of a benefits-brand section (logo image, name text and a RecyclerView exposed
 * for callers to set up) plus the BenefitsBrand shown. A subclass implements setBrand. getBrand
 * returns the last stored brand, which is null before any set.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.more.benefits.models.BenefitsBrand;

public abstract class ListItemBenefitBrandBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView logo;
    public final TextView name;
    protected BenefitsBrand mBrand;

    protected ListItemBenefitBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , ImageView logo
            , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.logo = logo;
        this.name = name;
    }

    public abstract void setBrand(BenefitsBrand Brand);

    @Nullable
    public BenefitsBrand getBrand() {
        return mBrand;
    }
}
