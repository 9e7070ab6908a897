/*
 * Pairs a label text with its type; Parcelize generates the Parcelable code and Gson reads both
 * keys.
 */
package com.sylelor.team.di.net.logbook.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerLabel(@SerializedName("type") val type: AnswerLabelType,
                       @SerializedName("text") val text: String) : Parcelable
