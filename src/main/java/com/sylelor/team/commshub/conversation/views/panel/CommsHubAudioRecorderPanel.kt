/*
 * Runs a hold-to-record voice panel. Pressing the touch target asks the listener whether recording
 * may begin; if allowed, it starts a one-second on-screen timer and a ripple animation. Releases
 * after more than one second end in onRecordingFinished. Shorter presses, and drags of more than
 * 150 pixels, end in onRecordingCancelled. Reaching 60 seconds finishes the recording as if the
 * finger had been lifted. The touch handler, the timer callback and hide all share the recording
 * flag, so a finish is reported only for an active recording.
 */
package com.sylelor.team.commshub.conversation.views.panel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.skyfishjy.library.RippleBackground
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class CommsHubAudioRecorderPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface AudioRecorderListener {
        fun canStartRecording(): Boolean
        fun onRecordClick()
        fun onRecordingFinished()
        fun onRecordingCancelled()
    }

    companion object {
        private const val timeLimitInSeconds = 60L
    }

    private val recordButton: View
    private val rippleBackground: RippleBackground
    private val touchTarget: View
    private val statusText: TextView
    private val hintText: TextView
    private val timer: RecordTimer

    var listener: AudioRecorderListener? = null
    /**
     * When false, the touch target swallows every touch without recording.
     */
    var sendEnabled: Boolean = true

    private var recording = false

    private var downX = 0f
    private var downY = 0f

    init {
        inflate(context, R.layout.commshub_audio_recorder_panel, this)
        this.recordButton = findViewById(R.id.record_btn)
        this.rippleBackground = findViewById(R.id.content)
        this.touchTarget = findViewById(R.id.tap_to_record_view)
        this.statusText = findViewById(R.id.text)
        this.hintText = findViewById(R.id.hint)
        val time = findViewById<TextView>(R.id.timer)
        // When the limit is hit, the timer calls finishOnRelease, the same path that a finger
        // release takes.
        timer = RecordTimer(time, timeLimitInSeconds, ::finishOnRelease)
        recordButton.setOnClickListener {
            listener?.onRecordClick()
        }
        touchTarget.setOnTouchListener(RecordTouchListener())
    }

    /**
     * Cancels the current recording if active and hides the panel.
     */
    fun hide() {
        visibility = GONE
        if (recording) {
            cancelRecording()
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun isShowing() : Boolean {
        return visibility == VISIBLE
    }

    /**
     * Unlike hide, this does not check the recording flag, so the listener gets
     * onRecordingCancelled even when nothing was being recorded.
     */
    fun cancel() {
        cancelRecording()
    }

    private fun scaleDown(v: View) {
        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(200).start()
    }

    private fun scaleUp(v: View) {
        v.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    /**
     * Stopping the timer sets its start time to zero, so a callback already posted to the main
     * looper does nothing when it runs.
     */
    private fun cancelRecording() {
        timer.stopTimer()
        recording = false
        listener?.onRecordingCancelled()
        rippleBackground.stopRippleAnimation()
        statusText.setText(R.string.tap_to_record)
        statusText.setTextColor(ContextCompat.getColor(context, R.color.muted))
        hintText.visibility = View.GONE
    }

    private fun finishRecording() {
        rippleBackground.stopRippleAnimation()
        statusText.setText(R.string.tap_to_record)
        statusText.setTextColor(ContextCompat.getColor(context, R.color.muted))
        hintText.visibility = View.GONE
        if (recording) {
            recording = false
            listener?.onRecordingFinished()
        }
    }

    /**
     * Example: a release 800 ms after the press cancels, and one at 1500 ms finishes. With no
     * recording running, the timer's start time is 0, so the elapsed value is the full clock
     * reading and finishRecording only resets the UI. This is what happens on the release that
     * follows a 60-second auto-finish.
     */
    private fun finishOnRelease() {
        if (timer.stopTimer() > 1000L) {
            finishRecording()
        } else {
            cancelRecording()
        }
    }

    private fun startRecording() {
        // A null listener or a false answer leaves the panel idle, and the later release then only
        // resets the UI.
        if (listener?.canStartRecording() == true) {
            recording = true
            timer.startTimer()
            rippleBackground.startRippleAnimation()
            statusText.setText(R.string.release_to_send)
            statusText.setTextColor(ContextCompat.getColor(context, R.color.accent))
            hintText.visibility = View.VISIBLE
        }
    }

    private inner class RecordTouchListener : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            if (!sendEnabled) { return true }

            if (event.action == MotionEvent.ACTION_UP) {
                finishOnRelease()
                scaleUp(v)
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                v.performClick()
                downX = event.x
                downY = event.y
                startRecording()
                scaleDown(v)
            } else if (event.action == MotionEvent.ACTION_CANCEL) {
                if (recording) {
                    cancelRecording()
                }
                scaleUp(v)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                val x = event.x
                val y = event.y
                val moveX = abs(x - downX)
                val moveY = abs(y - downY)
                // Moving more than 150 pixels from the press point on either axis cancels. The
                // recording check stops later moves from cancelling a second time.
                if (moveX > 150 && recording) {
                    cancelRecording()
                    scaleUp(v)
                } else if( moveY > 150 && recording) {
                    scaleUp(v)
                    cancelRecording()
                }
            }
            // Returning true for every action keeps this view receiving the whole gesture,
            // including the MOVE and UP events.
            return true
        }
    }

    class RecordTimer(
        private val recordTimeView: TextView,
        private val limitInSeconds: Long,
        private val onLimitHit: Runnable
    ) : Runnable {

        /**
         * Zero means the timer is not running, and both run and stopTimer rely on this.
         */
        private var startTime = 0L

        /**
         * Returns the milliseconds since startTimer, then resets the display and hides it.
         */
        fun stopTimer(): Long {
            val finishTime = System.currentTimeMillis()
            val totalTime = finishTime-startTime
            startTime = 0L
            recordTimeView.text = DateUtils.formatElapsedTime(0)
            recordTimeView.visibility = View.INVISIBLE
            return totalTime
        }

        fun startTimer() {
            startTime = System.currentTimeMillis()
            recordTimeView.text = DateUtils.formatElapsedTime(0)
            recordTimeView.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(this, TimeUnit.SECONDS.toMillis(1))
        }

        /**
         * Ticks once a second while running and reschedules itself each time. At the limit it
         * calls onLimitHit instead of rescheduling, which ends the ticks; with a 60 s limit, this
         * is the tick at 60000 ms elapsed.
         */
        override fun run() {
            if (startTime > 0) {
                val currentTime = System.currentTimeMillis()
                val totalTime = currentTime - startTime
                val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(totalTime)
                if (elapsedSeconds >= limitInSeconds) {
                    onLimitHit.run()
                } else {
                    recordTimeView.text = DateUtils.formatElapsedTime(elapsedSeconds)
                    Handler(Looper.getMainLooper()).postDelayed(this, TimeUnit.SECONDS.toMillis(1))
                }
            }
        }
    }
}
