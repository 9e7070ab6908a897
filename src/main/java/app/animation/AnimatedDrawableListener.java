/*
 * Holds the AnimatedDrawable2 that this Fresco animation listener belongs to, reachable through a
 * public final field.
 */
package app.animation;

import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

/** Animation backend listener tied to an animated drawable. */
public final class AnimatedDrawableListener extends BaseAnimationListener {

    /**
     * Assigned once by the constructor and never checked for null.
     */
    public final AnimatedDrawable2 drawable;

    public AnimatedDrawableListener(final AnimatedDrawable2 drawable) {
        this.drawable = drawable;
    }
}
