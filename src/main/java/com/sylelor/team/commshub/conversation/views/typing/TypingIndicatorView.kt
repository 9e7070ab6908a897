/*
 * Animates three dots in a wave by redrawing itself over and over while a flag is set.
 * startAnimation records a start time and requests a draw. Each onDraw works out the position in a
 * repeating cycle, sets every dot's alpha and scale, and asks for the next frame. stopAnimation
 * clears the flag, so the next onDraw returns early and the loop ends with the dots left as they
 * were.
 */
package com.sylelor.team.commshub.conversation.views.typing

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.sylelor.team.R

class TypingIndicatorView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val firstDot: View
    private val secondDot: View
    private val thirdDot: View

    init {
        inflate(context, R.layout.view_typing_indicator, this)
        // A LinearLayout skips onDraw by default. Without this line the animation loop would never
        // run.
        setWillNotDraw(false)

        firstDot = findViewById(R.id.first_dot)
        secondDot = findViewById(R.id.second_dot)
        thirdDot = findViewById(R.id.third_dot)
    }

    /**
     * A dot is active for two fade lengths after its start: it brightens for 300 ms, then dims for
     * 300 ms. Outside that span it is at rest.
     */
    private fun animateDot(dot: View, timeInCycle: Long, start: Long) {
        val fadeInStart = start
        val fadeOutStart = start + FADE_DURATION
        val end = start + FADE_DURATION * 2

        if(timeInCycle < fadeInStart || timeInCycle > end) {
            resetDot(dot)
        } else if(timeInCycle < fadeOutStart) {
            fadeIn(dot, timeInCycle, fadeInStart)
        } else {
            fadeOut(dot, timeInCycle, fadeOutStart)
        }
    }

    private fun resetDot(dot: View) {
        dot.alpha = 0.4f
        dot.scaleX = 0.75f
        dot.scaleY = 0.75f
    }

    private fun fadeIn(dot: View, timeInCycle: Long, fadeInStart: Long) {
        val timeSinceDotStarted = (timeInCycle - fadeInStart).toFloat()
        // At 150 ms into the fade, progress is 0.5, giving alpha 0.7 and scale 0.875.
        val progress = timeSinceDotStarted / FADE_DURATION

        dot.alpha = 0.4f + (progress * 0.6f)

        val scale = 0.75f + (progress * 0.25f)
        dot.scaleX = scale
        dot.scaleY = scale
    }

    private fun fadeOut(dot: View, timeInCycle: Long, fadeOutStart: Long) {
        val timeSinceDotStarted = (timeInCycle - fadeOutStart).toFloat()
        val progress = timeSinceDotStarted / FADE_DURATION

        dot.alpha = 1f - (progress * 0.6f)

        val scale = 1f - (progress * 0.25f)
        dot.scaleX = scale
        dot.scaleY = scale
    }

    private var animating: Boolean = false
    private var animationStartTime: Long = 0

    fun startAnimation() {
        animating = true
        // Resetting the start time puts the first dot back at the start of its fade-in.
        animationStartTime = System.currentTimeMillis()
        postInvalidate()
    }

    fun stopAnimation() {
        animating = false
    }

    override fun onDraw(canvas: Canvas) {
        if(!animating) {
            return super.onDraw(canvas)
        }

        // CYCLE_TIME is 300*2*2.5 = 1500 ms. The dots start at 0, 150 and 300 ms, so the last dot
        // finishes at 900 ms and all dots rest from 900 to 1500 ms.
        val timeInCycle = (System.currentTimeMillis() - animationStartTime) % CYCLE_TIME

        animateDot(firstDot, timeInCycle, 0)
        animateDot(secondDot, timeInCycle, FADE_DURATION / 2)
        animateDot(thirdDot, timeInCycle, 2 * FADE_DURATION / 2)

        super.onDraw(canvas)
        // Requests the next frame. Each draw schedules another until the animating flag is
        // cleared.
        postInvalidate()
    }

    companion object {
        private const val FADE_DURATION = 300L
        private const val CYCLE_TIME = (FADE_DURATION * 2 * 2.5).toLong()
    }
}
