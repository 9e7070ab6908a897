package com.sylelor.team.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Grows the view's height up to targetHeight, then switches it to wrap_content.
class ExpandAnimation extends Animation {
    View view;
    int targetHeight;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the final frame the height becomes WRAP_CONTENT rather than targetHeight, so
        // content that changed size during the animation still fits.
        this.view.getLayoutParams().height = interpolatedTime == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (this.targetHeight * interpolatedTime);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
