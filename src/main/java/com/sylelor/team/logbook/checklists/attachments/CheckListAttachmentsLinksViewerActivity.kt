/*
 * Hosts the checklist attachments-and-links pager by wiring the shared viewer base to the
 * checklist view model and pager adapter. createIntent packs the attachment and link lists plus
 * the checklist id into extras. getInstanceId reads the id back, and onModelReady sends each
 * unsuccessful result to handleError.
 */
package com.sylelor.team.logbook.checklists.attachments

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import com.sylelor.team.logbook.attachment.pager.AbstractAttachmentsLinksViewerActivity
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckListAttachmentsLinksViewerActivity : Hilt_CheckListAttachmentsLinksViewerActivity<CheckListAttachmentsLinksViewModel>() {
    /**
     * Null only when intent is null; an intent without this extra reads as -1.
     */
    private val checkListId: Long?
        get() = intent?.getLongExtra("EXTRA_CHECK_LIST_ID", -1L)

    override fun createViewModelLazy(): Lazy<CheckListAttachmentsLinksViewModel> {
        return viewModels<CheckListAttachmentsLinksViewModel>()
    }

    override fun onModelReady() {
        viewModel.result.observe(this, EventObserver {
            if (it != null && it.isSuccess) {
                val data = it.data
            } else {
                // A null event passes null to showError.
                handleError(it?.error)
            }
        })
    }

    override fun getInstanceId(): Long? = checkListId

    /**
     * The adapter fixes the page order, with attachments at position 0 and links at position 1.
     */
    override fun createPagerAdapter(): CheckListAttachmentsLinksPagerAdapter {
        return CheckListAttachmentsLinksPagerAdapter(this)
    }

    companion object {
        /**
         * Null lists are stored as empty ArrayLists, so both list extras are present in every
         * intent built here.
         */
        fun createIntent(
                context: Context, attachments: List<Parcelable>?,
                webLinks: List<Parcelable>?, checkListId: Long?): Intent {
            return Intent(context, CheckListAttachmentsLinksViewerActivity::class.java)
                    .putParcelableArrayListExtra("EXTRA_ATTACHMENTS", ArrayList(attachments.orEmpty()))
                    .putParcelableArrayListExtra("EXTRA_LINKS", ArrayList(webLinks.orEmpty()))
                    .putExtra("EXTRA_CHECK_LIST_ID", checkListId)
        }
    }
}
