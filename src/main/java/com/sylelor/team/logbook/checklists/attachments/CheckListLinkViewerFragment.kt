/*
 * Lists the checklist's web links from the same activity-scoped view model the attachments viewer
 * uses, observing linksItems instead of attachmentsItems. Tapping a link opens its url. The info
 * action shows a bottom sheet with the item's name and its address as clickable text that opens
 * the same url. Edit and delete do nothing here.
 */
package com.sylelor.team.logbook.checklists.attachments

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.attachment.sheet.AttachmentInfoBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckListLinkViewerFragment :
    Hilt_CheckListLinkViewerFragment<CheckListAttachmentsLinksViewModel>() {

    override fun getAttachmentViewListener(): LogbookAttachmentViewListener =
        object : LogbookAttachmentViewListener {
            override fun onItemClicked(item: LogbookAttachmentItem) {
                // Items that are not web links are ignored.
                if (item is WebLinkItem) {
                    openLink(item.url)
                }
            }

            override fun onInfoClicked(item: LogbookAttachmentItem) {
                if (item is WebLinkItem) {
                    // The sheet displays the address text, but tapping it opens item.url. It is
                    // shown in this fragment's child fragment manager, tagged with the sheet's
                    // class name.
                    AttachmentInfoBottomSheet.newInstance(
                        item.itemName,
                        SpanUtils.clickable(item.address) { openLink(item.url) }
                    ).show(childFragmentManager, AttachmentInfoBottomSheet::class.java.name)
                }
            }

            override fun onEditClicked(item: LogbookAttachmentItem) {
            }

            override fun onDeleteClicked(item: LogbookAttachmentItem) {
            }
        }

    override fun createViewModelLazy(): Lazy<CheckListAttachmentsLinksViewModel> = activityViewModels()

    override fun getEmptyIconId(): Int = R.drawable.ic_empty_links

    override fun getEmptyTextId(): Int = R.string.checklist_links_empty

    override fun setupListeners() {
        // Each emission replaces the adapter's list. Loading stays on while the list is null or
        // empty.
        viewModel.linksItems.observe(viewLifecycleOwner) { list ->
            attachmentsListAdapter.submitList(list)
            setLoading(list.isNullOrEmpty())
        }
    }
}
