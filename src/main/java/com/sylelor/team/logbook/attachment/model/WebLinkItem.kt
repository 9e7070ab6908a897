/*
 * Holds one web link attachment, whose id is never null.
 */
package com.sylelor.team.logbook.attachment.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebLinkItem(private val id: Long, private val name: String,
                        val address: String) : LogbookAttachmentItem(id, name) {

    override val itemId: Long
        get() = id

    override val itemName: String
        get() = name


    val url: String
        get() = if (address.startsWith("http://") ||
                address.startsWith("https://")) address else "http://$address"

}
