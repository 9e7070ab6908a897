/*
 * Holds one editable sub-task inside a list, Parcelable for Android state passing, with
 * response-capture settings and per-field validation error slots. Its methods turn the prefix and
 * suffix settings into answer labels and report whether required text is still missing.
 */
package com.sylelor.team.logbook.mytasks.add.details

import android.os.Parcelable
import com.sylelor.team.di.net.logbook.model.AnswerLabel
import com.sylelor.team.di.net.logbook.model.AnswerLabelType
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.requests.CountryCode
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewSubTask(
    override val id: Long = Random.nextLong() * -1,
    override var title: String? = "",
    override var order: Int = -1,
    var parentId: Long,
    var captureResponse: Boolean = false,
    var attachmentsAllowed: Boolean = false,
    var capturePrefixText: Boolean = false,
    var captureSuffixText: Boolean = false,
    var suffixText: String? = null,
    var prefixText: String? = null,
    var answerType: AnswerType = AnswerType.BOOL,
    var attachmentMode: AttachmentMode = AttachmentMode.OPTIONAL,
    override var validationError: Int? = null,
    var prefixTextValidationError: Int? = null,
    var suffixTextValidationError: Int? = null,
    val isDeletable: Boolean = false,
    val isAddButtonEnabled: Boolean = true,
    var shouldDisplayDragIndicator: Boolean = true,
    val countryCode: CountryCode? = null
) : SubTaskWrapper(id, title, validationError, order), Parcelable {

    /**
     * Adds a label only when captureResponse and the matching capture flag are on and the text is
     * non-empty, with the suffix label first. For example, suffixText "kg" with only
     * captureSuffixText set gives a single SUFFIX label.
     */
    fun getAnswerLabels(): List<AnswerLabel> {
        return arrayListOf<AnswerLabel>().apply {
            if (captureResponse && captureSuffixText && !suffixText.isNullOrEmpty()) {
                add(AnswerLabel(AnswerLabelType.SUFFIX, suffixText!!))
            }
            if (captureResponse && capturePrefixText && !prefixText.isNullOrEmpty()) {
                add(AnswerLabel(AnswerLabelType.PREFIX, prefixText!!))
            }
        }
    }

    /**
     * True when the title is null or blank, or when a numeric response needs prefix or suffix text
     * that is null or empty.
     */
    fun isIncomplete(): Boolean {
        return title.isNullOrBlank() || (isPrefixTextMissing()) || (isSuffixTextMissing())
    }

    /**
     * Only NUMERIC answers with captureResponse and capturePrefixText on can report a missing
     * prefix; the same settings with BOOL return false.
     */
    fun isPrefixTextMissing(): Boolean {
        return captureResponse && answerType == AnswerType.NUMERIC && capturePrefixText && prefixText.isNullOrEmpty()
    }

    fun isSuffixTextMissing(): Boolean {
        return captureResponse && answerType == AnswerType.NUMERIC && captureSuffixText && suffixText.isNullOrEmpty()
    }

}
