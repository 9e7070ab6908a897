/*
 * A plain ProgressBar subclass that adds the two-argument view constructor, so XML layouts can
 * inflate it; it adds no behaviour.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class AsyncProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
