/*
 * Builds the request body sent when a candidate signs or rejects a document, with field names
 * fixed for Gson by the SerializedName annotations. create turns the signed flag into an action
 * state and asks Candidate.from for an optional form block based on the document code and VSL
 * value. It then wraps that block, the signed flag and the VSL value's name in MetaData. Every
 * class here is Parcelable, so a built body can be passed between Android components.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.gfe.model.State
import com.sylelor.team.di.net.team.model.VslValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmDocumentBody(
    @SerializedName("action")
    val action: State,
    @SerializedName("rejection_reason")
    val rejectionReason: String? = null,
    @SerializedName("meta_data")
    val metaData: MetaData
): Parcelable {
    companion object {
        private const val X = "X"
        private const val YES = "Yes"
        private const val NO = "No"

        /**
         * When isSigned is false, the action becomes C_REJECTED and candidateSigned is false. For
         * example, create(true, GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS, VslValue.IN) gives a SIGNED
         * action, standByListConfirmation "Yes", and candidateStandByList set to IN's name.
         */
        fun create(
            isSigned: Boolean,
            documentCode: DocumentCode? = null,
            vslValue: VslValue? = null,
            rejectionReason: String? = null
        ): ConfirmDocumentBody {

            val action = if (isSigned) State.SIGNED else State.C_REJECTED
            val candidate = Candidate.from(vslValue, documentCode)
            val metaData = MetaData(
                candidate = candidate,
                candidateSigned = isSigned,
                candidateStandByList = vslValue?.name
            )
            return ConfirmDocumentBody(action, rejectionReason, metaData)
        }
    }

    @Parcelize
    data class MetaData(
        @SerializedName("candidate")
        val candidate: Candidate? = null,
        @SerializedName("candidate_signed")
        val candidateSigned: Boolean = true,
        @SerializedName("candidate_stand_by_list")
        val candidateStandByList: String? = null
    ) : Parcelable

    @Parcelize
    data class Candidate(
        @SerializedName("radio_1")
        val radioOne: String? = null,
        @SerializedName("radio_2")
        val radioTwo: String? = null,
        @SerializedName("stand_by_list_confirmation")
        val standByListConfirmation: String? = null
    ) : Parcelable {

        companion object {
            // Only some documents carry candidate form fields; others get no candidate block
            fun from(
                vslValue: VslValue?,
                documentCode: DocumentCode?
            ): Candidate? {
                // For Oregon with OUT, radioOne is "" and radioTwo is "X". A null vslValue gives
                // two empty strings for Oregon and "No" for Express. Any other code, or a null
                // code, returns null.
                return when (documentCode) {
                    DocumentCode.GOOD_FAITH_ESTIMATE_SCHEDULE_EXPRESS -> Candidate(standByListConfirmation = if (vslValue == VslValue.IN) YES else NO)
                    DocumentCode.GOOD_FAITH_ESTIMATE_SCHEDULE_OREGON -> Candidate(
                        radioOne = if (vslValue == VslValue.IN) X else "",
                        radioTwo = if (vslValue == VslValue.OUT) X else ""
                    )

                    else -> null
                }
            }
        }
    }
}
