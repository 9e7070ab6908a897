/*
 * Plays a fall-down layout animation on a RecyclerView, with the anim resource chosen by
 * AnimationDuration.
 */
package com.sylelor.team.uiutils

import android.view.animation.AnimationUtils
import com.sylelor.team.R
import androidx.recyclerview.widget.RecyclerView

object AnimationsUtil {

    fun applyLayoutAnimation(recyclerView: RecyclerView, duration: AnimationDuration) {
        // Without an adapter, nothing is changed or animated.
        val adapter = recyclerView.adapter ?: return

        val resource = when (duration) {
            AnimationDuration.SHORT -> R.anim.layout_fall_down_short
            AnimationDuration.MEDIUM -> R.anim.layout_fall_down_medium
            AnimationDuration.LONG -> R.anim.layout_fall_down_long
        }

        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(recyclerView.context, resource)
        recyclerView.layoutAnimation = layoutAnimationController
        // Rebinding every item forces a fresh layout pass, which scheduleLayoutAnimation waits for
        // before it animates the rows.
        adapter.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()

    }

    enum class AnimationDuration {
        SHORT, MEDIUM, LONG
    }
}
