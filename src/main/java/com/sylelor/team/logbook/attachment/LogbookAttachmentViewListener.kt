package com.sylelor.team.logbook.attachment

import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem

/**
 * Callbacks for taps on logbook attachment and web link rows.
 */
interface LogbookAttachmentViewListener {
	/**
	 * Fired when the row itself is tapped.
	 */
	fun onItemClicked(item: LogbookAttachmentItem)

	/**
	 * Fired, at most once a second, from the row's retry or open button.
	 */
	fun onInfoClicked(item: LogbookAttachmentItem)

	/**
	 * Fired, at most once a second, from an attachment row's open button.
	 */
	fun onEditClicked(item: LogbookAttachmentItem)

	/**
	 * Fired when the row's delete button is tapped.
	 */
	fun onDeleteClicked(item: LogbookAttachmentItem)
}
