/*
 * View helpers: hiding the keyboard for a view, a text-change callback, and a FloatingActionButton
 * that hides and shows again.
 */
package com.sylelor.team.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Passes this view to the Context's hideKeyboard.
 */
fun View.hideKeyboard() = context.hideKeyboard(this)

/**
 * Each call adds a new watcher, and earlier ones stay.
 */
fun TextView.afterTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable reaches the action as "".
        override fun afterTextChanged(editable: Editable?) = action(editable?.toString().orEmpty())
    })
}

// Hides with the button's own animation, then shows it again, so the button stays usable.
fun FloatingActionButton.hideWithBehavior() = hide(object : FloatingActionButton.OnVisibilityChangedListener() {
    // show runs only once the hide animation finishes, so the button disappears briefly and then
    // returns.
    override fun onHidden(fab: FloatingActionButton) = fab.show()
})
