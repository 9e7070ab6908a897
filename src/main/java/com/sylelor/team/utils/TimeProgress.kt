package com.sylelor.team.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Horizontal bar showing how much of a time span has passed. */
class TimeProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
