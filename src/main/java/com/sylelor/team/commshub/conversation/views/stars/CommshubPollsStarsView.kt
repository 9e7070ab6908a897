package com.sylelor.team.commshub.conversation.views.stars

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.sylelor.team.R

/**
 * Five stars of a rating option: stars up to the option's star index (0-based) are filled.
 * A completed option (the user voted for it) is shown selected.
 */
class CommshubPollsStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stars: List<ImageView>

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.view_commshub_stars_poll, this)
        stars = (0 until childCount).map { getChildAt(it) as ImageView }
    }

    fun setStars(selectedStarIndex: Int, isCompleted: Boolean) {
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index <= selectedStarIndex) R.drawable.ic_poll_star_first else R.drawable.ic_poll_star_second)
        }
        isSelected = isCompleted
    }
}
