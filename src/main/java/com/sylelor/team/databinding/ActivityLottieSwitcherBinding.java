/*
 * Abstract binding for a layout with two network image views, an animation view, a frame container
 * and a message text. It only exposes those views as final fields, set once by the constructor,
 * and has no variables or view model.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ActivityLottieSwitcherBinding extends ViewDataBinding {
    public final NetworkImageView primaryImage;
    public final LottieAnimationView animationView;
    public final FrameLayout frameContainer;
    public final NetworkImageView secondaryImage;
    public final TextView messageText;

    /**
     * A subclass passes in each view, already cast from the mapped view array.
     */
    protected ActivityLottieSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetworkImageView primaryImage, LottieAnimationView animationView, FrameLayout frameContainer, NetworkImageView secondaryImage, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryImage = primaryImage;
        this.animationView = animationView;
        this.frameContainer = frameContainer;
        this.secondaryImage = secondaryImage;
        this.messageText = messageText;
    }
}
