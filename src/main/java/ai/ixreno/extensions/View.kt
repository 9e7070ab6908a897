/*
 * Visibility toggles: setVisible hides with GONE and frees layout space, while setInvisible hides
 * with INVISIBLE and keeps it.
 */
package ai.ixreno.extensions

import android.view.View

internal fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

internal fun View.setInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
