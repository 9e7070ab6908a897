/*
 * Carries the highest_brand_id value of a user-block event. Equality and hashing rest on that one
 * number alone.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

internal class PusherCommshubUserBlock {
    /**
     * Gson keeps the initializer value when the key is absent, so a missing highest_brand_id reads
     * as 0.
     */
    @SerializedName("highest_brand_id")
    private var highestBrandId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PusherCommshubUserBlock) return false

        if (highestBrandId != other.highestBrandId) return false

        return true
    }

    override fun hashCode(): Int {
        return highestBrandId.hashCode()
    }

    override fun toString(): String {
        return "PusherCommshubUserBlock(highestBrandId=$highestBrandId)"
    }

}
