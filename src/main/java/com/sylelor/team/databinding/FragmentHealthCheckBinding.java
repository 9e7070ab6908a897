/*
 * Declares the binding surface for the health-check fragment layout: public references to its
 * buttons, containers, status views, swipe refresh and two included member-status bindings, plus
 * four nullable variables (view model, brand, title text and subtitle text). The setters are
 * abstract, so a concrete subclass decides how each value reaches the views; the getters only
 * return the protected fields that subclass writes.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.healthcheck.HealthCheckViewModel;
import com.sylelor.team.models.Brand;
import com.sylelor.team.views.ui.ColoredSwipeRefreshLayout;

public abstract class FragmentHealthCheckBinding extends ViewDataBinding {

    /**
     * Two bindings of the same included layout type, told apart only by field and argument order.
     */
    public final LayoutMemberHealthCheckStatusBinding firstMemberStatus;
    public final LayoutMemberHealthCheckStatusBinding secondMemberStatus;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final ImageView statusIcon;
    public final MaterialButton actionButton;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final CardView summaryCard;
    public final TextView messageText;
    public final ColoredSwipeRefreshLayout swipeRefresh;
    public final ImageView logoImage;
    public final android.widget.FrameLayout startHealthCheck;
    public final LinearLayout failHealthCheck;
    public final LinearLayout passHealthCheck;
    public abstract void setViewModel(HealthCheckViewModel viewModel);

    @Nullable
    public HealthCheckViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Arguments are assigned by position, and four MaterialButtons, five LinearLayouts and two
     * ImageViews share types, so swapping two of them still compiles but wires the wrong view to
     * the field. i is the local field id count given to ViewDataBinding.
     */
    protected FragmentHealthCheckBinding(Object obj, View view, int i, LayoutMemberHealthCheckStatusBinding layoutMemberHealthCheckStatusBinding, LayoutMemberHealthCheckStatusBinding layoutMemberHealthCheckStatusBinding2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, MaterialButton materialButton4, RelativeLayout relativeLayout, LinearLayout linearLayout3, CardView cardView, TextView textView, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, ImageView imageView2, android.widget.FrameLayout startHealthCheck, LinearLayout failHealthCheck, LinearLayout passHealthCheck) {
        super(obj, view, i);
        this.firstMemberStatus = layoutMemberHealthCheckStatusBinding;
        this.secondMemberStatus = layoutMemberHealthCheckStatusBinding2;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.statusIcon = imageView;
        this.actionButton = materialButton4;
        this.headerLayout = relativeLayout;
        this.contentLayout = linearLayout3;
        this.summaryCard = cardView;
        this.messageText = textView;
        this.swipeRefresh = coloredSwipeRefreshLayout;
        this.logoImage = imageView2;
        this.startHealthCheck = startHealthCheck;
        this.failHealthCheck = failHealthCheck;
        this.passHealthCheck = passHealthCheck;
    }

    /**
     * Like the other setters here it is abstract; each getter returns null until the subclass has
     * stored a value.
     */
    public abstract void setBrand(Brand brand);

    @Nullable
    public Brand getBrand() {
        return brand;
    }
    public abstract void setTitleText(String str);

    @Nullable
    public String getTitleText() {
        return titleText;
    }
    public abstract void setSubtitleText(String str);

    @Nullable
    public String getSubtitleText() {
        return subtitleText;
    }
    /**
     * Written by the subclass setters and returned as is by the getters above.
     */
    protected String titleText;
    protected String subtitleText;
    protected HealthCheckViewModel viewModel;
    protected Brand brand;
}
