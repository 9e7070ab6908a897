/*
 * Declares the binding for a layout with one ImageView and a UnAuthorizedUserViewModel variable.
 * Subclasses store the model in mViewModel through setViewModel, and getViewModel returns whatever
 * was last set, or null before any call.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sylelor.team.auth.UnAuthorizedUserViewModel;

public abstract class ActivityUnautherizeduserBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected UnAuthorizedUserViewModel mViewModel;

    protected ActivityUnautherizeduserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(UnAuthorizedUserViewModel viewModel);

    @Nullable
    public UnAuthorizedUserViewModel getViewModel() {
        return mViewModel;
    }
}
