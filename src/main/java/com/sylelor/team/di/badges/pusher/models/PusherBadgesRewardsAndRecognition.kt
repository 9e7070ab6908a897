/*
 * Gson maps the JSON field financial_unit_brand_id onto this rewards badge event.
 */
package com.sylelor.team.di.badges.pusher.models

import com.google.gson.annotations.SerializedName

data class PusherBadgesRewardsAndRecognition(@SerializedName("financial_unit_brand_id") var financialUnitBrandId: Long)
