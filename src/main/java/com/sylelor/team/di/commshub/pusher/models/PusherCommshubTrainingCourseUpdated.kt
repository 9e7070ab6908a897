/*
 * Holds one training-course update event that Gson fills from the JSON keys id, state and message.
 * Equality and hashing use all three fields, so two events that carry the same data compare and
 * hash alike.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.TrainingCourseState

internal class PusherCommshubTrainingCourseUpdated {

    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("state")
    lateinit var state: TrainingCourseState
        private set

    @SerializedName("message")
    lateinit var message: PusherCommsHubMessageIdWrapper
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PusherCommshubTrainingCourseUpdated) return false

        if (id != other.id) return false
        if (state != other.state) return false
        if (message != other.message) return false

        return true
    }

    /**
     * This reads both lateinit fields, so hashCode, equals and toString throw
     * UninitializedPropertyAccessException until Gson has set state and message.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "PusherCommshubTrainingCourseUpdated(id=$id, state=$state, message=$message)"
    }
}
