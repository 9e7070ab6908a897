/*
 * Declares the binding for a selectable brand row: the brand's network image, name text and radio
 * button, plus the Brand shown. setBrand is left to the implementation, and getBrand returns the
 * stored brand, or null. The two inflate methods inflate list_item_selectable_brand, the shorter
 * one using DataBindingUtil's default component.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ListItemSelectableBrandBinding extends ViewDataBinding {
    public final NetworkImageView brandImage;
    public final TextView brandName;
    public final RadioButton selectedRadio;
    protected ListItemSelectableBrandBinding(Object bindingComponent, View root, int localFieldCount
            , NetworkImageView brandImage, TextView brandName, RadioButton selectedRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandImage = brandImage;
        this.brandName = brandName;
        this.selectedRadio = selectedRadio;
    }
    /**
     * Returned by getBrand; null until a subclass assigns it.
     */
    protected com.sylelor.team.models.Brand brand;

    public abstract void setBrand(com.sylelor.team.models.Brand brand);

    @Nullable
    public com.sylelor.team.models.Brand getBrand() {
        return brand;
    }
    public static ListItemSelectableBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToParent decides whether the inflated row is added to the container or only takes its
     * layout params from it.
     */
    public static ListItemSelectableBrandBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, com.sylelor.team.R.layout.list_item_selectable_brand, container, attachToParent, bindingComponent);
    }
}
