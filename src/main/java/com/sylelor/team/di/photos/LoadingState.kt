/*
 * Callback that receives the Drawable once an image resource is ready.
 */
package com.sylelor.team.di.photos

import android.graphics.drawable.Drawable

interface LoadingState {

    fun onResourceReady(resource: Drawable)
}
