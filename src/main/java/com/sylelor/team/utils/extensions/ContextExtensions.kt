/*
 * Keyboard-hiding helpers, all routed to Context.hideKeyboard, plus a colour lookup that passes no
 * theme.
 */
package com.sylelor.team.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * Does nothing if the input method service is absent; the view supplies the window token whose
 * keyboard is hidden.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideSoftKeyboard(context: Context, view: View) = context.hideKeyboard(view)

@JvmName("hideSoftKeyboardFrom")
fun Context.hideSoftKeyboard(view: View) = hideKeyboard(view)

fun Resources.getColorCompat(@ColorRes id: Int): Int = ResourcesCompat.getColor(this, id, null)
