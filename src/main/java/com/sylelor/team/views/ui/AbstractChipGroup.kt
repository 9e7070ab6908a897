/*
 * Shows a list of items as child views of a Material ChipGroup, with styling read from XML
 * attributes once, when the view is constructed. Assigning items clears all children and rebuilds
 * them through addChips, which asks the subclass's buildChipView for each view. When a visible
 * limit applies, the last of those views is a count chip. The styling fields default to dimension
 * and color resources and may be overwritten by attributes. This class only stores them, so
 * changing one later does not touch chips already added.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.ChipGroup
import com.sylelor.team.R

/**
 * T is the item type passed unchanged to buildChipView; the class itself never inspects items.
 */
abstract class AbstractChipGroup<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ChipGroup(context, attrs, defStyleAttr) {

    private var singleSelection: Boolean = false

    protected var chipCheckable: Boolean = false

    /**
     * Zero, the default when the attribute is absent, means no limit, so every item gets its own
     * chip.
     */
    private var visibleChipCount: Int = 0

    /**
     * A null list is treated as empty by addChips. Every assignment, even of the same list,
     * removes all child views and builds them again.
     */
    var items: List<T>? = emptyList()
        set(value) {
            field = value
            removeAllViews()
            addChips()
        }

    var cornerRadius: Int = resources.getDimensionPixelSize(R.dimen.app_bar_corner)
    var regularChipTextSize: Int = resources.getDimensionPixelSize(R.dimen.small_text_size)
    var regularChipStrokeSize: Int = resources.getDimensionPixelSize(R.dimen.x_small_margin)
    var chipStrokeSize: Int = resources.getDimensionPixelSize(R.dimen.x_small_margin)

    var chipTextSize = resources.getDimensionPixelSize(R.dimen.small_text_size)

    /**
     * These color fields hold color resource IDs, not resolved color ints, so they must be
     * resolved through resources before being applied to a view.
     */
    var regularChipTextColor = R.color.colorSurface
    var regularChipStrokeColor = R.color.colorOnSurfaceVariant
    var chipStrokeColor = R.color.colorPrimary
    var chipTextColor = R.color.colorOnSurface

    var chipBackgroundColor = R.color.colorSurface

    var chipStyle: Int = R.style.ChipStyle

    init {
        readAttributes(context, attrs)
    }

    /**
     * Called once per shown item, and once more with isCountChip true for the overflow chip, whose
     * item is the first one without its own chip.
     */
    protected abstract fun buildChipView(item: T?, isCountChip: Boolean = false): View

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without an AttributeSet, as when built from code, every field keeps its resource-based
        // default.
        attrs ?: return
        context.theme.obtainStyledAttributes(attrs, R.styleable.mainAttributeIds, 0, 0).apply {
            try {
                singleSelection = getBoolean(R.styleable.mainAttributeIds_singleSelection, false)
                chipCheckable = getBoolean(R.styleable.mainAttributeIds_chipCheckable, false)
                // Fields read as pixel sizes here start out holding pixel sizes of the default
                // dimensions, so they carry pixels whether or not an attribute is set.
                cornerRadius = getDimensionPixelSize(
                    R.styleable.mainAttributeIds_chipCornerRadius,
                    cornerRadius
                )
                visibleChipCount = getInt(R.styleable.mainAttributeIds_chipVisibleCount, 0)
                // getResourceId falls back to the current value when the attribute is missing, so
                // the defaults above survive partial XML.
                chipStyle = getResourceId(R.styleable.mainAttributeIds_chipStyle, chipStyle)

                regularChipTextColor = getResourceId(
                    R.styleable.mainAttributeIds_regularChipTextColor,
                    regularChipTextColor
                )
                regularChipTextSize = getDimensionPixelSize(
                    R.styleable.mainAttributeIds_regularChipTextSize,
                    regularChipTextSize
                )

                regularChipStrokeSize = getDimensionPixelSize(
                    R.styleable.mainAttributeIds_regularChipStrokeSize,
                    regularChipStrokeSize
                )
                regularChipStrokeColor = getResourceId(
                    R.styleable.mainAttributeIds_regularChipStrokeColor,
                    regularChipStrokeColor
                )

                chipBackgroundColor = getResourceId(
                    R.styleable.mainAttributeIds_chipBackgroundColor,
                    chipBackgroundColor
                )
                chipTextSize = getDimensionPixelSize(
                    R.styleable.mainAttributeIds_chipTextSize,
                    chipTextSize
                )
                chipTextColor =
                    getResourceId(R.styleable.mainAttributeIds_chipTextColor, chipTextColor)
                chipStrokeSize = getDimensionPixelSize(
                    R.styleable.mainAttributeIds_chipStrokeSize,
                    chipStrokeSize
                )
                chipStrokeColor =
                    getResourceId(R.styleable.mainAttributeIds_chipStrokeColor, chipStrokeColor)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                recycle()
            }
        }
    }

    private fun addChips() {
        val items = items.orEmpty()
        val itemCount = items.count()

        // With a visible limit below the item count, only the first items get chips, followed by a count chip
        if (visibleChipCount in 1 until itemCount) {
            for (index in 0 until visibleChipCount)
                addView(buildChipView(items[index]))
            // Example: with 5 items and a limit of 3, chips are built for indices 0, 1 and 2, then
            // a count chip from items[3].
            addView(buildChipView(item = items[visibleChipCount], isCountChip = true))
        } else {
            // Reached for a limit of 0 or below, or a limit at or above the item count: with 5
            // items and a limit of 5, all five get chips. An empty list adds no views.
            for (item in items) addView(buildChipView(item))
        }
    }
}
