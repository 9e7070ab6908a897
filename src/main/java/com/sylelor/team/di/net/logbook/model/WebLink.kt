/*
 * Holds a web link that is read from JSON and made Parcelable by @Parcelize.
 */
package com.sylelor.team.di.net.logbook.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebLink(
    @SerializedName("id")
    val id: Long,

    @SerializedName("address")
    val address: String,

    @SerializedName("title")
    val title: String
) : Parcelable {

    companion object {
        /**
         * Builds a link from a WebLinkItem, taking itemId as id and itemName as title.
         */
        fun createFromWebLinkItem(webLinkItem: WebLinkItem) = WebLink(
            id = webLinkItem.itemId,
            address = webLinkItem.address,
            title = webLinkItem.itemName
        )
    }
}
