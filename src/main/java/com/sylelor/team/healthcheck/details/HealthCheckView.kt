/*
 * Shows a health-check template item's progress as a progress bar and a "completed of total" label
 * inside a data-bound layout that it inflates into itself. Setting healthCheck passes the item to
 * the binding. When the item is non-null, it also updates the bar, either directly or with a short
 * animation that starts from the last value shown. lastProgress is the only state kept between
 * updates, and it drops to 0 whenever the view becomes hidden, so the next appearance animates up
 * from empty. Click listeners go to the inner root layout, not to this frame.
 */
package com.sylelor.team.healthcheck.details

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.LayoutHealthcheckQuestionBinding
import com.sylelor.team.healthcheck.HealthCheckTemplateItem

class HealthCheckView(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {

    /**
     * Read on each bindHealthCheck call, so changing it affects only the next item assigned.
     */
    var animateProgressChanges : Boolean = false

    /**
     * Start value for the next animation. It is updated when an animation starts, not when it
     * ends.
     */
    private var lastProgress = 0

    private val binding: LayoutHealthcheckQuestionBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.layout_healthcheck_question, this, true)

    var healthCheck: HealthCheckTemplateItem? = null
        set(value) {
            field = value
            binding.item = value
            value?.let {
                bindHealthCheck(it)
            }
            binding.executePendingBindings()
        }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Handing the listener to the inner root layout makes its clickable area and ripple
        // receive the taps.
        binding.rootLayout.setOnClickListener(listener)
    }

    private fun animateProgress(progressPercent: Int) {
        // Animates from the previous target to the new one. For example, going from 40 to 75 steps
        // the bar through the values between over 200 ms, fast at first and slowing near the end.
        ValueAnimator.ofInt(lastProgress, progressPercent).apply {
            addUpdateListener { updateProgressBar(it)  }
            duration = 200
            interpolator = DecelerateInterpolator()
            start()
        }
        // Stored right away, so a second update during a running animation starts its own animator
        // from this new target, not from the bar's current position.
        lastProgress = progressPercent
    }

    private fun updateProgressBar(animator: ValueAnimator) {
        binding.progressBar.progress = animator.animatedValue as Int
    }

    private fun bindHealthCheck(todo: HealthCheckTemplateItem) {
        if (animateProgressChanges) {
            animateProgress(todo.progressPercent)
        } else {
            binding.progressBar.progress = todo.progressPercent
        }
        // A count of 0 or 1 picks the singular string and higher counts pick the plural. Both
        // strings receive the completed count and the total question count.
        binding.percentLabel.text = context.getString(if (todo.countCompleted() <= 1) R.string.health_check_progress else R.string.health_check_progress_plural, todo.countCompleted(), todo.questionCount)
        binding.executePendingBindings()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Resetting here makes a view that is shown again animate from 0 rather than from its old
        // value.
        if (isVisible.not()) lastProgress = 0
    }
}
