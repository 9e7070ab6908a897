/*
 * Wraps one brand's VSL state; value is nullable and reassignable.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

class BrandVsl(
    @SerializedName("value")
    var value: VslValue?
)
