/*
 * Builds the user-facing wording for a schedule consent: getConsentText gives the main
 * description, and getConsentSpanned gives the extra note, parsed as HTML. Both public methods
 * test the consent in the same order: new assigned shift first, then deleted shift, and otherwise
 * edited shift. Each case goes to its own private builder. Times are formatted with formatDate5,
 * and a missing time usually becomes an empty string rather than an error. Right-to-rest notes
 * come from the consent's premiums, with the affected assignee shifts ordered by start time.
 */
package com.sylelor.team.schedule.ui.consents

import android.content.Context
import android.text.Spanned
import com.sylelor.team.R
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.extensions.fromHtmlSafe

object ConsentDetailsTextUtil {

    /**
     * Returns an empty string unless the assignee made the request and an original shift exists.
     * Otherwise it fills the resource with the position name and a "date, start - end" range taken
     * from the original shift, such as "…, 09:00 AM - 05:00 PM".
     */
    private fun getDeletedShiftText(context: Context, consent: Consent): String {
        if (!consent.isRequestedByAssignee) {
            return ""
        }

        val shift = consent.originalShift
        if (shift != null) {
            val startTime = shift.getStartTime()
            val endTime = shift.getEndTime()
            val date = startTime?.formatDate5("EEEE, MMM dd, yyyy") ?: ""
            val startTimeFormatted = startTime?.formatDate5("hh:mm a") ?: ""
            val endTimeFormatted = endTime?.formatDate5("hh:mm a") ?: ""
            val timeRange = "%s, %s - %s".format(date, startTimeFormatted, endTimeFormatted)
            return context.getString(R.string.schedule_text_assigned_deleted_shift_assignee, consent.position.name, timeRange)
        }

        return ""
    }

    private fun getDeletedShiftNotice(context: Context, consent: Consent): String {
        if (!consent.isRequestedByAssignee) {
            return ""
        }

        return context.getString(R.string.schedule_text_assigned_shift_deleted_assignee)
    }

    /**
     * The date comes from the original shift's start, not the new start, so only the original day
     * is shown. A missing time leaves a blank on that side of its range, giving for example " -
     * 05:00 PM".
     */
    private fun getEditedShiftText(context: Context, consent: Consent): String {
        // New shift
        val newStartTimeFormatted = consent.startTime?.formatDate5("hh:mm a") ?: ""
        val newEndTimeFormatted = consent.endTime?.formatDate5("hh:mm a") ?: ""
        val timeRange = "%s - %s".format(newStartTimeFormatted, newEndTimeFormatted)

        // Original shift
        val originalStartTimeFormatted = consent.originalShift?.getStartTime()?.formatDate5("hh:mm a") ?: ""
        val originalEndTimeFormatted = consent.originalShift?.getEndTime()?.formatDate5("hh:mm a") ?: ""
        val originalTimeRange = "%s - %s".format(originalStartTimeFormatted, originalEndTimeFormatted)

        val date = consent.originalShift?.getStartTime()?.formatDate5("EEEE, MMM dd, yyyy") ?: ""
        return context.getString(R.string.schedule_text_change_shift, consent.position.name, date, originalTimeRange, timeRange)
    }

    /**
     * Right-to-rest is checked before penalties, so when both flags are set only the rest text
     * appears. The alternate meal text gets its trailing period added here.
     */
    private fun getEditedShiftNote(context: Context, consent: Consent): String = when  {
        consent.hasRtr -> {
            getRightToRestText(context, consent, true)
        }
        consent.hasPenalties -> {
            when {
                consent.isRequestedByAssignee -> context.getString(R.string.schedule_text_shift_modified_admin_rights)
                else -> "${context.getString(R.string.schedule_shift_meal_max_length_alt)}."
            }
        }
        else -> ""
    }

    private fun getNewShiftText(context: Context, consent: Consent): String {
        val assignedStartTime = consent.startTime
        val assignedEndTime = consent.endTime

        val date = assignedStartTime?.formatDate5("EEEE, MMM dd, yyyy") ?: ""
        val startTimeFormatted = assignedStartTime?.formatDate5("hh:mm a") ?: ""
        val endTimeFormatted = assignedEndTime?.formatDate5("hh:mm a") ?: ""
        val timeRange = "%s, %s - %s".format(date, startTimeFormatted, endTimeFormatted)

        return when {
            consent.isRequestedByAssignee -> context.getString(R.string.schedule_text_assigned_assigned_shift_assignee, consent.position.name, timeRange)
            else -> context.getString(R.string.schedule_text_assigned_assigned_shift_notice, consent.position.name, timeRange)
        }
    }

    /**
     * Uses the same precedence as getEditedShiftNote. It passes false, so the rest text ends with
     * the assigned-shift meal message instead of the edited-shift one.
     */
    private fun getNewShiftNote(context: Context, consent: Consent): String = when {
        consent.hasRtr -> {
            getRightToRestText(context, consent, false)
        }
        consent.hasPenalties -> {
            when {
                consent.isRequestedByAssignee -> context.getString(R.string.schedule_assigned_shift_is_over_meal_max_length)
                else -> "${context.getString(R.string.schedule_shift_meal_max_length_alt)}."
            }
        }
        else -> ""
    }

    private fun getRightToRestText(context: Context, consent: Consent, isEditedShift: Boolean): String {
        // A null right-to-rest list is treated as empty. Entries without an assignee shift are
        // dropped, and having no shifts left returns an empty string.
        val rightToRest = (consent.premiums.rightToRest ?: listOf())
        val shifts = rightToRest.mapNotNull { it.assigneeShift }.sortedBy { it.startTime }
        val firstShift = shifts.firstOrNull() ?: return ""

        val firstShiftStartTime = firstShift.startTime
        val firstShiftEndTime = firstShift.endTime
        // True only when the earliest shift starts strictly after the consent start. A null
        // first-shift start counts as the same day.
        val isAnotherDay = firstShift.startTime?.after(consent.startTime) ?: false
        val firstShiftDate = "%s, %s - %s".format(
            firstShiftStartTime?.formatDate5("EEEE, MMM dd, yyyy"),
            firstShiftStartTime?.formatDate5("hh:mm a"),
            firstShiftEndTime?.formatDate5("hh:mm a")
        )
        // Not another day gives the "on this day" prefix. Another day with exactly one shift gives
        // the "other day" prefix. Another day with several shifts gives an empty prefix and skips
        // the first-shift sentence below.
        var text = when {
            !isAnotherDay -> context.getString(R.string.schedule_text_meal_on_this_day).lowercase()
            shifts.size == 1 -> context.getString(R.string.schedule_text_other_day).lowercase()
            else -> ""
        }

        if (!isAnotherDay || shifts.size == 1) {
            // First shift
            val firstPosition = firstShift.position?.name ?: ""
            text = context.getString(
                R.string.schedule_text_shift_assigned_right_to_rest, text,
                firstPosition, firstShiftDate
            )
        }

        // With two or more shifts, only the first and last are described. For three shifts, the
        // middle one is never mentioned, and on another day only the last one is.
        if (shifts.size > 1) {
            // Last shift
            val secondShift = shifts.last()
            val secondShiftDate = "%s, %s - %s".format(
                secondShift.startTime?.formatDate5("EEEE, MMM dd, yyyy"),
                secondShift.startTime?.formatDate5("hh:mm a"),
                secondShift.endTime?.formatDate5("hh:mm a")
            )
            val secondPosition = secondShift.position?.name
            val secondShiftText = context.getString(R.string.schedule_text_shift_assigned_right_to_rest_add, secondPosition ?: "", secondShiftDate)
            text += " $secondShiftText"
        }

        val mealsPenalties = context.getString(R.string.schedule_shift_meal_max_length_alt)
        val note = context.getString(R.string.schedule_text_continue_to_work)
        // The meal text and the continue-to-work note are appended in every case, after a period.
        text += ". $mealsPenalties $note"

        if (consent.isRequestedByAssignee) {
            val textRequestedByAssignee = when (isEditedShift) {
                // The "<br/>" tag is used because this text reaches fromHtmlSafe through
                // getConsentSpanned, which turns it into a line break.
                true -> "<br/>${context.getString(R.string.schedule_text_rtr_on_edited_shift)}"
                false -> "<br/>" + context.getString(R.string.schedule_assigned_shift_is_over_meal_max_length)
            }
            text += textRequestedByAssignee
        }

        return text
    }

    /**
     * The order of checks matters: a consent matching both isNewAssignedShift and isDeletedShift
     * is described as a new shift. Anything matching neither is treated as edited.
     */
    fun getConsentText(context: Context, consent: Consent): String = when {
        consent.isNewAssignedShift() -> getNewShiftText(context, consent)
        consent.isDeletedShift() -> getDeletedShiftText(context, consent)
        else -> getEditedShiftText(context, consent)
    }

    /**
     * Uses the same branch order as getConsentText, so the note always describes the same case as
     * the main text.
     */
    fun getConsentSpanned(context: Context, consent: Consent): Spanned {
        val text = when {
            consent.isNewAssignedShift() -> getNewShiftNote(context, consent)
            consent.isDeletedShift() -> getDeletedShiftNotice(context, consent)
            else -> getEditedShiftNote(context, consent)
        }

        return text.fromHtmlSafe()
    }
}
