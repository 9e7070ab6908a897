/*
 * Makes a Toolbar the activity's support action bar. It can push the toolbar below a translucent
 * status bar and toggles the home-as-up button. Both setup functions go through configureToolbar
 * and then run the caller's apply block on the toolbar. The helpers also read keyboard and status
 * bar heights from the window's visible display frame. All of these casts require the context or
 * host activity to be an AppCompatActivity.
 */
package com.sylelor.team.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.sylelor.team.R

object ToolbarUtils {
    fun setupToolbarForActivity(
        activity: AppCompatActivity,
        translucentStatusBar: Boolean = false,
        displayHomeAsUpEnabled: Boolean = true,
        apply: Toolbar.() -> Unit = {}
    ) {
        // The !! throws if the activity's layout has no view with id toolbar.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        configureToolbar(activity, toolbar, translucentStatusBar, displayHomeAsUpEnabled)
        apply(toolbar)
    }

    fun setupToolbarForFragment(
        fragment: Fragment,
        toolbar: Toolbar?,
        displayHomeAsUpEnabled: Boolean = true,
        translucentStatusBar: Boolean = false,
        apply: (toolbar: Toolbar) -> Unit = {}
    ) {
        // When the fragment is detached, configuration is skipped, but apply below still runs on a
        // non-null toolbar.
        if (toolbar != null && fragment.activity != null) {
            configureToolbar(fragment.activity as AppCompatActivity, toolbar, translucentStatusBar, displayHomeAsUpEnabled)
        }

        if (toolbar != null) {
            apply(toolbar)
        }
    }

    private fun configureToolbar(
        activity: AppCompatActivity,
        toolbar: Toolbar,
        translucentStatusBar: Boolean,
        displayHomeAsUpEnabled: Boolean
    ) {
        if (translucentStatusBar) {
            // This requires the toolbar's parent to give it MarginLayoutParams, otherwise the cast
            // throws.
            val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams

            // The status bar height is added to the existing top margin, so configuring the same
            // toolbar twice adds it twice.
            layoutParams.setMargins(
                layoutParams.marginStart,
                layoutParams.topMargin + getStatusBarHeight(activity),
                layoutParams.marginEnd,
                layoutParams.bottomMargin
            )
        }

        // This must come before reading supportActionBar, which otherwise would refer to any
        // previous action bar.
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
    }

    fun getKeyboardHeight(context: Context): Int {
        val r = Rect()
        val view: View = (context as AppCompatActivity).window.decorView.rootView
        view.getWindowVisibleDisplayFrame(r)
        // Example: a root view 2000 high with a visible frame bottom of 1200 returns 800; returns
        // 0 when nothing covers the bottom.
        var h = view.height
        h -= r.bottom
        return h
    }

    fun getStatusBarHeight(context: Context): Int {
        // Top of the visible display frame, i.e. the space taken by the status bar
        val rectangle = Rect()
        (context as AppCompatActivity).window
            .decorView.getWindowVisibleDisplayFrame(rectangle)

        return rectangle.top
    }
}
