/*
 * Pull-to-refresh container whose progress spinner uses four app colors, set once at construction.
 * The constructor takes a non-null attribute set, so the view is meant to be inflated from XML.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sylelor.team.R

class ColoredSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    init {
        applyColorScheme()
    }

    private fun applyColorScheme() {
        setColorSchemeResources(
            R.color.primary,
            R.color.primary_blue,
            R.color.primary_green,
            R.color.primary_yellow
        )
    }
}
