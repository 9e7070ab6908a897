/*
 * Shows the links attached to a task as a list fed by a view model shared with the host activity.
 * Each new link list observed from that view model goes into the inherited adapter and also drives
 * the loading state. Row taps come back through the listener built here: a tap opens the link's
 * url, and the info action opens a bottom sheet whose address text opens that same url.
 */
package com.sylelor.team.logbook.mytasks.attachments

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.attachment.sheet.AttachmentInfoBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskLinkViewerFragment : Hilt_TaskLinkViewerFragment<TaskAttachmentsLinksViewModel>() {

    override fun getEmptyTextId(): Int = R.string.no_links_attached

    override fun getEmptyIconId(): Int = R.drawable.ic_empty_links_placeholder

    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity share this instance and its link list.
     */
    override fun createViewModelLazy(): Lazy<TaskAttachmentsLinksViewModel> =
        activityViewModels()

    override fun setupListeners() {
        viewModel.linksItems.observe(viewLifecycleOwner) { links ->
            attachmentsListAdapter.submitList(links)
            // setLoading gets true while the list is null or empty and false once at least one
            // link is present.
            setLoading(links.isNullOrEmpty())
        }
    }
    override fun getAttachmentViewListener(): LogbookAttachmentViewListener {
        return object : LogbookAttachmentViewListener {

            override fun onItemClicked(item: LogbookAttachmentItem) {
                (item as? WebLinkItem)?.let {
                    openLink(it.url)
                }
            }

            override fun onEditClicked(item: LogbookAttachmentItem) {

            }

            override fun onInfoClicked(item: LogbookAttachmentItem) {
                (item as? WebLinkItem)?.let {
                    // The sheet displays the address but a tap on it opens url, so the two fields
                    // may differ; the sheet is shown through childFragmentManager, tagged with its
                    // class name.
                    val clickableAddress =
                        SpanUtils.clickable(it.address) {
                            openLink(it.url)
                        }
                    AttachmentInfoBottomSheet.newInstance(
                        item.itemName,
                        clickableAddress
                    )
                        .also { bottomSheet ->
                            bottomSheet.show(
                                childFragmentManager,
                                AttachmentInfoBottomSheet::class.java.name
                            )
                        }
                }
            }

            override fun onDeleteClicked(item: LogbookAttachmentItem) {

            }
        }
    }
}
