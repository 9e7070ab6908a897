/*
 * Declares a single call that returns a Bitmap showing the given initials text.
 */
package com.sylelor.team.di.photos;

import android.graphics.Bitmap;

public interface InitialsManager {

    Bitmap getInitialsBitmap (String initials, int bitmapDimension, int textSize, int textColor);
}
