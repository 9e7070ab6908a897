/*
 * Abstract binding for the maintenance screen: it exposes the header, content and footer layouts,
 * two images, the message text, the button container and the retry button, and holds the current
 * MaintenanceViewModel. The static inflate methods build the view tree and its concrete binding in
 * one call through the data binding library. setViewModel is left to the implementation.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.maintenance.MaintenanceViewModel;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
    protected MaintenanceViewModel mViewModel;
    public final ImageView logoImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView messageText;
    public final LinearLayout buttonContainer;
    public final MaterialButton retryButton;
    public final ConstraintLayout footerLayout;

    protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView iconImage, TextView messageText, LinearLayout buttonContainer, MaterialButton retryButton, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.buttonContainer = buttonContainer;
        this.retryButton = retryButton;
        this.footerLayout = footerLayout;
    }
    public abstract void setViewModel(MaintenanceViewModel ViewModel);

    @Nullable
    public MaintenanceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses whatever default binding component has been set on DataBindingUtil.
     */
    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout resource with no parent and without attaching it, then casts the binding
     * the library returns; the caller must place the root view itself.
     */
    public static ActivityMaintenanceBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMaintenanceBinding) ViewDataBinding.inflateInternal(inflater, 2131558510, null, false, component);
    }
}
