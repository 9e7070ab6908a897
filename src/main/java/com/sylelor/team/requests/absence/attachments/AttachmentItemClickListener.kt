/*
 * Callbacks for taps on attachment rows; index is the row's adapter position.
 */
package com.sylelor.team.requests.absence.attachments

interface AttachmentItemClickListener {
    fun onAttachmentClick(index: Int)
    fun onAttachmentRemove(index: Int)
}
