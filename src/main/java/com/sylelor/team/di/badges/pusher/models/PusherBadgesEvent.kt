/*
 * Gson maps the JSON fields brand_id and top_brand_id onto this badge event.
 */
package com.sylelor.team.di.badges.pusher.models

import com.google.gson.annotations.SerializedName

data class PusherBadgesEvent(@SerializedName("brand_id") var brandId: Long, @SerializedName("top_brand_id") var topBrandId: Long)
