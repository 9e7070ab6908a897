/*
 * Hosts the sentiment gate dialog in its own screen. onCreate sets the data-bound layout, then
 * shows a SentimentGateDialogFragment or reuses one the fragment manager restored under its
 * class-name tag. The callback passed to the dialog's setOnDismissCallback finishes the activity,
 * and createIntent builds the explicit intent that opens it.
 */
package com.sylelor.team.sentimentgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivitySentimentGateViewerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SentimentGateViewerActivity : Hilt_SentimentGateViewerActivity() {

    private lateinit var binding: ActivitySentimentGateViewerBinding
    private fun showSentimentGate() {
        showSentimentGateDialog()
    }

    /**
     * Looking up the tag first keeps a recreated activity from showing a second dialog, and the
     * callback is set on both restored and new dialogs so it refers to this activity instance.
     */
    private fun showSentimentGateDialog() {
        val restoredDialog = supportFragmentManager
            .findFragmentByTag(SentimentGateDialogFragment::class.java.name) as? SentimentGateDialogFragment
        val sentimentGateDialog = restoredDialog ?: SentimentGateDialogFragment.create()
        sentimentGateDialog.setOnDismissCallback {
            finish()
        }
        if (restoredDialog == null) {
            sentimentGateDialog.show(supportFragmentManager, SentimentGateDialogFragment::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sentiment_gate_viewer)

        showSentimentGate()
    }

    companion object {
        fun createIntent(context: Context) : Intent {
            return Intent(context, SentimentGateViewerActivity::class.java)
        }
    }
}
