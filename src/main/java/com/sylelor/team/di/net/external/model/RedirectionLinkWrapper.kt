/*
 * Gson-mapped envelope holding the redirection_link object; the executor unwraps it to
 * RedirectionLink.
 */
package com.sylelor.team.di.net.external.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectionLinkWrapper(
    @SerializedName("redirection_link") val redirectionLink: RedirectionLink
): Parcelable
