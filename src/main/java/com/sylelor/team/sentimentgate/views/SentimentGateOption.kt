/*
 * Lists the sentiment answers; Gson writes each under its own name, while views pass ordinals as
 * ids.
 */
package com.sylelor.team.sentimentgate.views

import com.google.gson.annotations.SerializedName

enum class SentimentGateOption {
    @SerializedName("YES")
    YES,
    
    @SerializedName("NO")
    NO,
    
    @SerializedName("DISMISSED")
    DISMISSED
}
