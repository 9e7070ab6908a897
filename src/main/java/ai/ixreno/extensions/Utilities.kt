/*
 * Helpers that flatten a Bundle into a string map and show a short toast with a fixed string
 * resource.
 */
package ai.ixreno.extensions

import ai.ixreno.solve.R

import android.content.Context
import android.os.Bundle
import android.widget.Toast

internal fun Bundle.bundleToMap(): Map<String, String?> {
    val map: MutableMap<String, String?> = HashMap()
    for (key in keySet()) {
        // getString returns null for values that are not strings, so those keys map to null.
        map[key] = getString(key)
    }
    return map
}

internal fun Context.showToast() {
    val toast = Toast.makeText(
        this,
        getString(R.string.a),
        Toast.LENGTH_SHORT
    )
    toast.show()
}
