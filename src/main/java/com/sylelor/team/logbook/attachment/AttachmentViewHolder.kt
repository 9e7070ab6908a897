package com.sylelor.team.logbook.attachment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTaskChecklistAttachmentBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentExtension
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.attachments.DocumentAttachmentExtension
import com.sylelor.team.di.net.logbook.model.attachments.LogbookUser
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

/**
 * View holder for media or document attachments displayed in logbook checklists.
 * Forwards taps on the row and its buttons to the listener.
 */
class AttachmentViewHolder(
    private val binding: ListItemTaskChecklistAttachmentBinding,
    private val logbookAttachmentViewListener: LogbookAttachmentViewListener,
    private val authManager: AuthManager,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; every click handler reads it, so a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: MediaItem

    init {
        binding.root.setOnClickListener(::onRootClick)
        binding.deleteButton.setOnClickListener(::onMoreClick)
        // throttleFirst passes the first click and drops the rest for one second, so a burst of
        // taps reaches the listener once.
        RxView.clicks(binding.retryButton).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                logbookAttachmentViewListener.onInfoClicked(item)
            }
        RxView.clicks(binding.openButton).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                logbookAttachmentViewListener.onEditClicked(item)
            }
    }

    private fun onRootClick(view: View) {
        logbookAttachmentViewListener.onItemClicked(item)
    }

    private fun onMoreClick(view: View) {
        logbookAttachmentViewListener.onDeleteClicked(item)
    }

    /**
     * Bind base icon and label information common across all attachment types.
     */
    private fun bindIcon(item: MediaItem) {
        val type = item.type

        binding.titleText.text = item.itemName
        val iconRes = when (type) {
            AttachmentType.IMAGE -> R.drawable.ic_attachment_image
            AttachmentType.VIDEO -> R.drawable.ic_attachment_video
            AttachmentType.FILE -> {
                resolveDocumentIcon(item)
            }
        }
        binding.statusIcon.setImageResource(iconRes)
    }

    /**
     * Resolve the icon for document attachments: PDF documents get the PDF icon, everything else
     * the DOC icon. Without an extension in the info, the file path's suffix is used.
     */
    private fun resolveDocumentIcon(document: MediaItem): Int {
        // A missing info or extension falls back to the path suffix: "notes.pdf" gives "pdf",
        // while a path without a dot yields the whole path.
        val attachmentExtension = document.info?.let {
            it.extension
        } ?: AttachmentExtension.from(document.filePath.substringAfterLast("."))

        return if (DocumentAttachmentExtension.from(attachmentExtension) == DocumentAttachmentExtension.PDF.extension) {
            DocumentAttachmentExtension.PDF.drawableRes
        } else {
            DocumentAttachmentExtension.DOC.drawableRes
        }
    }

    /**
     * Whether the given creator is the current user.
     */
    private fun isOwner(user: LogbookUser?): Boolean {
        // A null creator id and no current user compare equal here, so that case counts as owner.
        return user?.id == authManager.getCurrentUser()?.teamId
    }

    /**
     * Bind the view model to layout controls, toggling visibility based on attachment state.
     */
    fun bind(item: MediaItem, viewMode: Boolean) {
        this.item = item
        binding.mediaItem = item
        binding.isSyncing = viewMode
        val mediaType = item.type
        val info = item.info

        // Videos must also be active. The isActive == true check proves info non-null, which lets
        // info.deleted be read directly.
        val isDeleting = if (mediaType == AttachmentType.VIDEO) {
            isOwner(info?.creator) &&
                    info?.isActive == true &&
                    info.deleted.not() &&
                    item.isDeletable.not() &&
                    !viewMode
        } else {
            // A null info makes this false, because deleted?.not() == true needs info to be
            // present.
            isOwner(info?.creator) &&
                    info?.deleted?.not() == true &&
                    item.isDeletable.not() &&
                    !viewMode
        }
        binding.isDeleting = isDeleting
        // This depends only on ownership, so it is set even when viewMode is on.
        binding.isUploading = isOwner(info?.creator)
        bindIcon(item)
    }
}
