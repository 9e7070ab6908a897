/*
 * The caller must set the package fields view and initialHeight before the animation starts. Each
 * frame writes the view's layout height and requests layout, and willChangeBounds reports that
 * bounds change.
 */
package com.sylelor.team.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

// Shrinks the view's height from initialHeight towards zero, then hides it.
class CollapseAnimation extends Animation {
    View view;
    int initialHeight;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Example: initialHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
        layoutParams.height = this.initialHeight - ((int) (this.initialHeight * interpolatedTime));
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
