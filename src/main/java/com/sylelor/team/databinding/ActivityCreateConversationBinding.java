/*
 * Declares the views of a create-conversation layout (the submit button, the toolbar, the pager
 * and a filtered-brand text) and its two layout variables, a Brand and a
 * CreateConversationViewModel, whose setters the generated subclass implements.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.commshub.create.CreateConversationViewModel;
import com.sylelor.team.models.Brand;

public abstract class ActivityCreateConversationBinding extends ViewDataBinding {

    /**
     * Both variables are read through the getters below and written only by the subclass setters,
     * which also schedule a rebind.
     */
    protected Brand brand;
    protected CreateConversationViewModel viewModel;
    public final MaterialButton submitButton;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    public final android.widget.TextView selectFilteredBrand;

    protected ActivityCreateConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , Toolbar toolbar
        , ViewPager2 pager, android.widget.TextView selectFilteredBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectFilteredBrand = selectFilteredBrand;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * Bound in the layout under the variable name filteredBrand, as the subclass's setVariable
     * shows.
     */
    public abstract void setBrand(Brand brand);

    @Nullable
    public Brand getBrand() {
        return brand;
    }

    public abstract void setViewModel(CreateConversationViewModel viewModel);

    @Nullable
    public CreateConversationViewModel getViewModel() {
        return viewModel;
    }
}
