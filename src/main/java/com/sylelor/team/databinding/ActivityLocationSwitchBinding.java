/*
 * Abstract binding for the location switch layout. It exposes the layout's frame, text and image
 * views, a Lottie animation view and a brand switch layout, plus an image URL variable that
 * subclasses store and bind.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelor.team.uiutils.imageviewes.NetworkImageView;

public abstract class ActivityLocationSwitchBinding extends ViewDataBinding {
    protected String mImageUrl;
    public final FrameLayout frameContainer;
    public final TextView titleText;
    public final LinearLayout textContainer;
    public final NetworkImageView networkImage;
    public final LottieAnimationView lottieAnimation;
    public final TextView subtitleText;

    public final LinearLayout brandSwitchLayout;

    /**
     * Only stores each view handed in by the subclass; the fields are final, so each is set once
     * per binding.
     */
    protected ActivityLocationSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer, TextView titleText, LinearLayout textContainer
        , NetworkImageView networkImage, LottieAnimationView lottieAnimation, TextView subtitleText, LinearLayout brandSwitchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSwitchLayout = brandSwitchLayout;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.textContainer = textContainer;
        this.networkImage = networkImage;
        this.lottieAnimation = lottieAnimation;
        this.subtitleText = subtitleText;
    }
    public abstract void setImageUrl(String ImageUrl);

    /**
     * Returns the URL last passed to setImageUrl, or null until then.
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
