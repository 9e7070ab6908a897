/*
 * Provides static data-binding adapters that turn layout attribute values into direct view calls.
 * They cover colors, typefaces, visibility, margins, tints, compound drawables, and text built
 * from members or selectable items. The generated binding code calls the matching method each time
 * its bound expression changes, so these adapters set view state outright. Span-based text comes
 * from the positions and highlightedText adapters, while bindIcon falls back to the private
 * showInitials helper when no matching string resource exists. The margin adapters treat the bound
 * number as dp, scale it by display density and write it back through the view's existing
 * MarginLayoutParams.
 */
package com.sylelor.team.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.sylelor.team.R
import com.sylelor.team.models.Member
import com.sylelor.team.models.MemberPosition
import com.sylelor.team.models.Selectable
import com.sylelor.team.uiutils.ShiftField
import java.util.Locale

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("clickable")
    fun bindFieldClickable(shiftField: ShiftField, isClickable: Boolean) {
        shiftField.setFieldClickable(isClickable)
    }

    @JvmStatic
    @BindingAdapter("value")
    fun bindFieldValue(shiftField: ShiftField, title: String?) {
        // A null title becomes an empty string, so the field is cleared rather than left showing
        // an earlier value.
        shiftField.value = title ?: ""
    }

    @JvmStatic
    @BindingAdapter("backgroundColor")
    fun bindBackgroundColor(view: View, color: String?) {
        // A null string, or one Color.parseColor rejects with IllegalArgumentException (for
        // example "red1"), falls back to hintGrey; "#RRGGBB" and "#AARRGGBB" strings parse
        // directly.
        val parsedColor = try {
            if (color != null) Color.parseColor(color)
            else ContextCompat.getColor(view.context, R.color.hintGrey)
        } catch (error: IllegalArgumentException) {
            ContextCompat.getColor(view.context, R.color.hintGrey)
        }
        view.setBackgroundColor(parsedColor)
    }

    @JvmStatic
    @BindingAdapter("boldText")
    fun bindBoldText(textView: TextView, isBold: Boolean) {
        // With a null typeface TextView picks the default family for the requested style, so any
        // custom font set earlier on this view is replaced as well.
        textView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @BindingAdapter("positions")
    fun bindPositions(textView: TextView, list: List<MemberPosition>?) {
        // joinToString separates with ", ", so positions named A and B show "A, B"; a null list
        // sets null text, which displays as empty.
        textView.text = list?.joinToString { it.name }
    }

    /**
     * Two adapters share the "positions" attribute; data binding chooses between them by the bound
     * expression's type, List<MemberPosition> or Member.
     */
    @JvmStatic
    @BindingAdapter("positions")
    fun bindMemberPositions(textView: TextView, teamMember: Member?) {
        // The view is visible only when there is something to show: a member who has at least one
        // position or the admin flag.
        textView.visibility = if (teamMember != null &&
            (!teamMember.positions.isNullOrEmpty() || teamMember.isAdmin)
        ) View.VISIBLE else View.GONE

        // For a null member the view is hidden but its previous text is left as it was.
        if (teamMember == null) return

        // Admin status takes precedence, so an admin shows only the red admin string even when
        // positions exist.
        textView.text = if (teamMember.isAdmin) {
            SpannableString(textView.context.getString(R.string.team_admin_info)).apply {
                // The color span covers the whole string, from 0 to its length.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.mainRed)),
                    0,
                    length,
                    0
                )
            }
        } else {
            (teamMember.positions
                ?: emptyList()).joinToString { it.name }
        }
    }

    @JvmStatic
    @BindingAdapter("refreshing")
    fun bindRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refresh: Boolean) {
        // The bound value is written straight through, so the spinner both starts and stops with
        // it.
        swipeRefreshLayout.isRefreshing = refresh
    }

    @JvmStatic
    @BindingAdapter("highlightedText")
    fun bindHighlightedName(textView: TextView, selectable: Selectable<*>) {
        val name = selectable.name
        val highlightedText = selectable.highlightedText

        // An empty search term shows the plain name with no span.
        if (highlightedText.isEmpty()) {
            textView.text = name
            return
        }

        SpannableString(name).apply {
            // The lowercased copies are used only to find the index, so matching ignores case
            // while the span keeps the name's own casing; "Anna Smith" with "an" gives start 0 and
            // bolds "An". Only the first occurrence is bolded.
            val start = name.lowercase().indexOf(highlightedText.lowercase())
            if (start >= 0) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlightedText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The spanned text is used only when a match exists; otherwise the plain name is
                // set.
                textView.text = this
            } else {
                textView.text = name
            }
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundTint")
    fun bindButtonTint(button: MaterialButton, color: Int) {
        // The color is a resolved color int, not a resource id; a single-color state list applies
        // it to every state.
        button.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    @BindingAdapter("buttonTint")
    fun bindCheckBoxTint(checkBox: CheckBox, color: Int) {
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(color))
    }

    @JvmStatic
    @BindingAdapter("rightDrawable")
    fun bindCompoundDrawable(view: TextView, drawable: Drawable?) {
        // All four drawable slots are set in one call, so only the right one is kept and any left,
        // top or bottom drawables are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["iconName", "initials", "iconColor"], requireAll = false)
    fun bindIcon(textView: TextView, icon: String?, initials: String?, iconColor: Int?) {
        // The icon font is applied before the lookup, so initials shown by the fallback are also
        // drawn in this font.
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.icons)
        val resources = textView.context.resources

        try {
            // Dashes in the icon name become underscores to match resource naming, for example
            // "arrow-left" looks up R.string.arrow_left; getIdentifier returns 0 when no such
            // string exists.
            val resourceId = resources.getIdentifier(
                icon?.replace("-", "_") ?: "",
                "string",
                textView.context.packageName
            )
            if (resourceId != 0) {
                textView.text = textView.context.getString(resourceId)
                // Without an explicit iconColor the glyph is drawn in black.
                if (iconColor == null)
                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
                else
                    textView.setTextColor(iconColor)
                // Clearing the background removes a rounded badge set by an earlier initials
                // fallback on the same view.
                textView.background = null
                textView.visibility = View.VISIBLE
            } else {
                showInitials(textView, initials, R.color.textWhite, R.drawable.rounded_grey)
            }
        } catch (error: Exception) {
            // Any failure during lookup falls back to the same initials display as a missing
            // resource.
            showInitials(textView, initials, R.color.textWhite, R.drawable.rounded_grey)
        }
    }

    @JvmStatic
    @BindingAdapter("imageDrawable")
    fun bindImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("colorFilter")
    fun bindColorFilter(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }

    /**
     * This is an extension meant for direct calls from code rather than a binding attribute.
     */
    @JvmStatic
    fun ImageView.bindColorFilterInline(color: Int) {
        this.setColorFilter(color)
    }

    // Shows up to two upper-case initials taken from the given text, or hides the view if there is none
    private fun showInitials(
        textView: TextView,
        initials: String?,
        @ColorRes textColor: Int,
        @DrawableRes initialsDrawable: Int
    ) {
        if (initials.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            var initialsCrop = initials
            // The trimmed text is split on runs of whitespace to get its words.
            val splitName = initials.trim().split("\\s+".toRegex())

            if (splitName.isNotEmpty()) {
                // For example "j" gives "j", "john" gives "jo", and "John Paul Smith" gives "JP",
                // because only the first two words count.
                initialsCrop = when {
                    splitName.size == 1 && splitName.first().length == 1 -> splitName.first()
                    splitName.size == 1 -> splitName.first().take(2)
                    splitName.size >= 2 -> StringBuilder(2).apply {
                        if (splitName[0].isNotEmpty()) append(splitName[0].first())
                        if (splitName[1].isNotEmpty()) append(splitName[1].first())
                    }.toString()
                    else -> ""
                }
            }

            // Locale.ENGLISH keeps upper-casing independent of the device locale, avoiding forms
            // such as the Turkish dotted capital I.
            textView.text = initialsCrop.uppercase(Locale.ENGLISH)
            textView.visibility = View.VISIBLE
            textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
            // The text color and badge drawable are resource ids chosen by the caller; bindIcon
            // passes textWhite and rounded_grey.
            textView.background = ContextCompat.getDrawable(textView.context, initialsDrawable)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["addBackground"])
    fun FrameLayout.bindSelectedBackground(isSelected: Boolean) {
        // Selection swaps between the red and light-grey rounded backgrounds; addTextColor pairs
        // with it to give white or dark-grey text.
        background = if (isSelected)
            ContextCompat.getDrawable(context, R.drawable.rounded_red)
        else
            ContextCompat.getDrawable(context, R.drawable.rounded_light_grey)

    }

    @JvmStatic
    @BindingAdapter("addTextColor")
    fun TextView.bindSelectedTextColor(isSelected: Boolean) {
        setTextColor(
            if (isSelected)
                ContextCompat.getColor(context, R.color.textWhite)
            else ContextCompat.getColor(context, R.color.darkGrey)
        )
    }

    @JvmStatic
    @BindingAdapter("android:layout_margin")
    fun bindMargin(view: View, margin: Int) {
        val layoutParams = view.layoutParams
        // Views whose layout params carry no margins are left untouched.
        if (layoutParams is MarginLayoutParams) {
            // The value is treated as dp and rounded to the nearest pixel; 5 at density 2.75 gives
            // 13.75 + 0.5 = 14.25, which becomes 14.
            val marginInDp: Int =
                (margin * view.context.resources.displayMetrics.density + 0.5f).toInt()

            layoutParams.setMargins(marginInDp, marginInDp, marginInDp, marginInDp)
            // Reassigning the params makes the parent lay the view out again with the new margins.
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun bindMarginBottom(view: View, marginBottom: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is MarginLayoutParams) {
            val marginInDp: Int =
                (marginBottom * view.context.resources.displayMetrics.density + 0.5f).toInt()

            // Only the bottom margin changes; the current left, top and right margins are passed
            // back unchanged.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                marginInDp
            )
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun bindMarginTop(view: View, marginTop: Int) {
        val layoutParams = view.layoutParams
        if (layoutParams is MarginLayoutParams) {
            val marginInDp: Int =
                (marginTop * view.context.resources.displayMetrics.density + 0.5f).toInt()

            // Only the top margin changes; the other three current margins are kept.
            layoutParams.setMargins(
                layoutParams.leftMargin,
                marginInDp,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun bindVisible(view: View, show: Boolean) {
        // GONE removes the view from layout entirely, unlike the invisible adapter below.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun bindInvisible(view: View, show: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("selected")
    fun bindSelected(view: View, selected: Boolean) {
        // Setting the selected state lets state-list drawables or colors on this view react to it.
        view.isSelected = selected
    }
}
