/*
 * Shows a message bar at the top of an activity's content view through TSnackbar, configured by a
 * SnackBarBuilder. Callers pass a block to show(activity), which sets builder fields; the
 * builder's show() then calls showSnackBar. showSnackBar styles the text, picks the duration,
 * checks that the activity can host a bar, then creates, styles and displays the TSnackbar.
 * Without an action the duration comes from the message length, while with an action the caller's
 * duration is kept. Any exception during creation is logged and the bar is skipped.
 */
package com.sylelor.team.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.androidadvance.topsnackbar.TSnackbar
import com.sylelor.team.R
import timber.log.Timber

/**
 * Util to show a snack bar
 */
object SnackBarUtil {

    /**
     * Limits action-type ints to the four constants below for lint checks; it is kept only in
     * source.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(DEFAULT, WARNING, ACTION_BG, DISABLED_BTN)
    annotation class ActionType

    /**
     * duration defaults to Integer.MIN_VALUE, which canShow treats as unset. message is lateinit,
     * so it must be set before show() or reading it in showSnackBar throws.
     */
    class SnackBarBuilder(
        private val activity: Activity,
        internal var duration: Int = Integer.MIN_VALUE,
        @ActionType
        internal var actionType: Int = DEFAULT
    ) {
        internal lateinit var message: String
        internal var dismissible: Boolean = false
        internal var actionEnabled: Boolean = false
        internal var actionListener: View.OnClickListener? = null
        /**
         * String resource id for the action label; 0 means no label, which makes hasAction false.
         */
        internal var actionText: Int = 0
        internal var fitStatusBar: Boolean = false
        /**
         * Only setOnDismiss can assign this, because the setter is private.
         */
        internal var dismissCallback: (() -> Unit)? = null
            private set
        /**
         * Lets the top-level show() skip a second display when the block already called show().
         */
        internal var shown = false

        fun setMessage(message: String) { this.message = message }
        fun setDuration(duration: Int) { this.duration = duration }
        fun setActionType(@ActionType actionType: Int) { this.actionType = actionType }
        fun setDismissible(dismissible: Boolean) { this.dismissible = dismissible }
        fun setActionEnabled(actionEnabled: Boolean) { this.actionEnabled = actionEnabled }
        fun setActionText(@StringRes actionText: Int) { this.actionText = actionText }
        fun setActionListener(listener: View.OnClickListener?) { actionListener = listener }
        fun setFitStatusBar(fitStatusBar: Boolean) { this.fitStatusBar = fitStatusBar }

        /**
         * Wraps the lambda in a View.OnClickListener, replacing any listener given to
         * setActionListener, and the other way round.
         */
        fun setAction(action: () -> Unit) {
            actionListener = View.OnClickListener {
                action()
            }
        }

        fun setOnDismiss(callback: () -> Unit) {
            dismissCallback = callback
        }

        fun show() {
            // shown is set before display, so it stays true even if showSnackBar returns without
            // showing anything.
            shown = true
            showSnackBar(this, activity, actionListener)
        }
    }

    /**
     * Values allowed by ActionType; getBackgroundColorRes maps each one to a background colour.
     */
    private const val DEFAULT = 0
    private const val WARNING = 1
    private const val ACTION_BG = -1
    private const val DISABLED_BTN = -2

    private fun showSnackBar(
        builder: SnackBarBuilder,
        activity: Activity,
        actionCallback: View.OnClickListener?
    ) {
        val message = buildMessage(activity, builder.message)

        // Example: with no action, a 25-character message gives 2500 ms, which is raised to the
        // 4000 floor. With an action the caller's duration stays, so if setDuration was never
        // called it is still Integer.MIN_VALUE and canShow stops the bar.
        builder.duration = if (builder.hasAction(actionCallback)) {
            builder.duration
        } else {
            calculateDuration(message.toString())
        }

        // Must run after the duration is chosen, because canShow reads it. It also rejects
        // finishing activities and activities without a window.
        if (!builder.canShow(activity)) return

        val snackBar = createSnackBar(builder, message, activity, actionCallback)

        if (snackBar != null) {
            if (builder.dismissible) {
                // For dismissible bars with an action, this replaces the click listener
                // createSnackBar set; both listeners only dismiss.
                snackBar.view.setOnClickListener { view ->
                    snackBar.dismissOnTap(view)
                }
            }
            snackBar.show()
        }
    }

    @JvmStatic
    fun show(activity: Activity, apply: SnackBarBuilder.() -> Unit) {
        // Shown after the block unless the block called show() itself.
        val builder = createBuilder(activity)
        apply.invoke(builder)
        if (!builder.shown) builder.show()
    }

    private fun createBuilder(activity: Activity) = SnackBarBuilder(activity)

    /**
     * Apply status bar margin to the snackbar view if specified
     */
    private fun applyStatusBarMargin(activity: Activity, snackBarView: View) {
        // Any failure here is logged and the bar keeps its original margins, for example when the
        // view's layout params are not FrameLayout.LayoutParams.
        try {
            val layoutParams = snackBarView.layoutParams as FrameLayout.LayoutParams
            val statusBarHeight = ToolbarUtils.getStatusBarHeight(activity)
            // Only the top margin changes, set to the status bar height so the bar sits below it.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                statusBarHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            snackBarView.layoutParams = layoutParams
        } catch (e: Exception) {
            Timber.e(e,"Failed to apply status bar margin to snackbar")
        }
    }

    /**
     * checks if snackbar can safely show
     */
    private fun SnackBarBuilder.canShow(
        activity: Activity
    ) = !activity.isFinishing && activity.window != null && duration != Integer.MIN_VALUE

    /**
     * Gives 100 ms per character, clamped to 4 to 20 seconds: 10 characters give 4000, 60 give
     * 6000 and 300 give 20000.
     */
    fun calculateDuration(message: String): Int =
        (message.length * 100).coerceIn(4000, 20000)


    private fun buildMessage(context: Context, messageText: String): CharSequence {
        val spannableMessage = SpannableString(messageText)
        // Both spans cover the whole message, from PART_START to its length. The false flag makes
        // AbsoluteSizeSpan read its size as plain pixels, which matches getDimensionPixelSize.
        spannableMessage.setSpan(
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.text_small),
                false
            ),
            PART_START,
            messageText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.white)),
            PART_START,
            messageText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableMessage
    }

    private fun createSnackBar(
        builder: SnackBarBuilder,
        message: CharSequence,
        activity: Activity,
        actionCallback: View.OnClickListener?
    ): TSnackbar? {
        try {
            // Anchored to android.R.id.content, the activity's content root.
            with(
                TSnackbar.make(
                    activity.findViewById(android.R.id.content),
                    message,
                    builder.duration
                )
            ) {
                setActionTextColor(Color.WHITE)
                val sbView = view
                val maxLines: Int
                val textSize: Int

                // Messages over 100 characters get one more line and the smaller text_mini size. A
                // 150-character message shows up to 4 lines, while an 80-character one shows up to
                // 3 lines in text_small.
                if (message.length > 100) {
                    maxLines = 4
                    textSize = R.dimen.text_mini
                } else {
                    maxLines = 3
                    textSize = R.dimen.text_small
                }
                sbView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text)
                    .setMaxLines(maxLines)
                sbView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text)
                    .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        activity.resources.getDimensionPixelSize(textSize).toFloat()
                    )
                sbView.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        getBackgroundColorRes(builder.actionType)
                    )
                )

                // Apply status bar margin if fitStatusBar is true
                if (builder.fitStatusBar) {
                    applyStatusBarMargin(activity, sbView)
                }

                // Registered only when setOnDismiss was used; the caller's callback runs before
                // the base onDismissed.
                builder.dismissCallback?.let { callback ->
                    setCallback(object : TSnackbar.Callback() {
                        override fun onDismissed(snack: TSnackbar, flags: Int) {
                            callback.invoke()
                            super.onDismissed(snack, flags)
                        }
                    })
                }

                // The action button is styled and wired only when hasAction holds: actionEnabled
                // is true, the listener is non-null and actionText is nonzero.
                if (builder.hasAction(actionCallback)) {
                    val mAction =
                        sbView.findViewById<Button>(com.androidadvance.topsnackbar.R.id.snackbar_action)
                    mAction.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        activity.resources.getDimensionPixelSize(R.dimen.text_small).toFloat()
                    )
                    mAction.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    // Assumes the button sits in a LinearLayout; if the cast fails, the catch
                    // below returns null and no bar is shown.
                    val layoutParams = mAction.layoutParams as LinearLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    mAction.layoutParams = layoutParams

                    // Clicks on the action are forwarded to the caller's listener.
                    this.setAction(builder.actionText) { actionCallback.invokeClickListener(it) }
                    if (builder.dismissible) {
                        // The close icon is added only for dismissible bars that have an action.
                        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the
                        // icon width is the custom_icon_width pixel size.
                        addIcon(
                            R.drawable.ic_close, TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PX,
                                activity.resources.getDimensionPixelSize(R.dimen.custom_icon_width)
                                    .toFloat(),
                                activity.resources.displayMetrics
                            ).toInt()
                        )
                        setIconPadding(50)
                        sbView.setOnClickListener { view ->
                            this.dismissOnClick(view)
                        }
                    }
                }


                return this
            }
        } catch (e: Exception) {
            // Any exception while building or styling is logged here and yields null, so
            // showSnackBar skips display.
            Timber.e(e, "Failed to create snackbar due to theme incompatibility")
            return null
        }
    }

    private fun View.OnClickListener?.invokeClickListener(view: View) {
        // A null listener makes this a no-op.
        this?.onClick(view)
    }

    @ActionType
    private fun getBackgroundColorRes(actionType: Int) = when (actionType) {
        DEFAULT -> R.color.colorRobinEggBlue
        WARNING -> R.color.colorRichRed
        ACTION_BG -> R.color.snackbar_background_action
        DISABLED_BTN -> R.color.dark_gray_80
        else -> R.color.dark_gray_80
    }

    /**
     * Both helpers ignore the view and only dismiss.
     */
    private fun TSnackbar.dismissOnClick(view: View) = dismiss()
    private fun TSnackbar.dismissOnTap(view: View) = dismiss()

    private const val PART_START = 0

    /**
     * All three conditions are required; if any one is missing, the bar shows without an action
     * button and gets a length-based duration.
     */
    private fun SnackBarBuilder.hasAction(callback: View.OnClickListener?) =
        actionEnabled && callback != null && actionText != 0
}
