/*
 * Lets the app bar start a nested scroll only while its top sits at offset zero, where its bottom
 * equals its height. An offset listener, attached on the first nested scroll start, keeps the
 * collapsed flag current on the behavior found in the bar's layout params. onStartNestedScroll
 * then accepts a scroll only when that flag is true and the base behavior also accepts it.
 */
package com.sylelor.team.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class CollapseOnlyAppBarLayoutBehavior : AppBarLayout.Behavior {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * True when the bar is unshifted. It starts false, so scrolls are refused until the listener
     * first reports an offset.
     */
    private var collapsed = false
    private var listenerAttached = false
    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {

        private lateinit var appBarLayoutBehavior: CollapseOnlyAppBarLayoutBehavior

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (!::appBarLayoutBehavior.isInitialized) {
                val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                appBarLayoutBehavior = params.behavior as CollapseOnlyAppBarLayoutBehavior
            }
            appBarLayoutBehavior.collapsed = appBarLayout.height == appBarLayout.bottom
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        if (!listenerAttached) {
            listenerAttached = true
            child.addOnOffsetChangedListener(onOffsetChangedListener)
        }
        return if (!collapsed || !super.onStartNestedScroll(
                parent,
                child,
                directTargetChild,
                target,
                nestedScrollAxes,
                type
            )
        ) {
            false
        } else true
    }
}
