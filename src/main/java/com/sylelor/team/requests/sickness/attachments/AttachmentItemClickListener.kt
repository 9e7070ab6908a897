/*
 * Callback contract for attachment row taps; each method receives the adapter position of the
 * tapped row.
 */
package com.sylelor.team.requests.sickness.attachments

interface AttachmentItemClickListener {
    fun onDownloadClicked(position: Int)
    fun onDeleteClicked(position: Int)
}
