/*
 * Hosts a horizontal list of pending input attachments. PanelAttachmentsAdapter draws the rows,
 * and taps on a row's remove button are passed out through onRemoveClicked. Callers push the full
 * current list through setAttachments, which diffs it and then scrolls to the end.
 */
package com.sylelor.team.commshub.conversation.views.panel.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment

class CommsHubInputPanelAttachmentsViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val adapter = PanelAttachmentsAdapter()

    var onRemoveClicked: ((CommsHubInputPanelAttachment) -> Unit)? = null

    init {
        // Inflating with this as root attaches the layout as a child, so it must run before
        // findViewById can find the list.
        View.inflate(context, R.layout.view_comms_hub_input_attachments, this)
        recyclerView = findViewById(R.id.attachments_list)
        initViews()
    }

    private fun initViews() {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = this@CommsHubInputPanelAttachmentsViewer.adapter
        }
        // onRemoveClicked is read at tap time, so it may be assigned after construction; while it
        // is null, taps do nothing.
        adapter.onItemClickListener = {
            onRemoveClicked?.invoke(it)
        }
    }

    fun setAttachments(list: List<CommsHubInputPanelAttachment>) {
        // The callback runs after the diff is applied, so the last index exists; an empty list has
        // nothing to scroll to.
        adapter.submitList(list) {
            // Keep the last attachment in view
            if (list.isNotEmpty()) recyclerView.smoothScrollToPosition(list.size - 1)
        }
    }
}
