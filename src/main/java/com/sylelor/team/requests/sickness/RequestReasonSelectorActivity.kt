/*
 * Hosts a reason selector screen. When a selection is made, it returns the chosen reason in the
 * result Intent and closes.
 */
package com.sylelor.team.requests.sickness

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityRequestReasonSelectorBinding
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestReasonSelectorActivity : Hilt_RequestReasonSelectorActivity() {

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)

        // Only a RequestReasonSelectorFragment gets the listener, and other fragments are left as
        // they are.
        if (fragment is RequestReasonSelectorFragment) {
            fragment.setSelectionListener { selectedItems, selectAll ->
                setResult(RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", if (selectAll) {
                    // Choosing "all" is sent back as a null SELECTED_ITEM_EXTRA. Otherwise only
                    // the first selected item is returned, even if several were picked.
                    null
                } else {
                    selectedItems.firstOrNull()
                }))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityRequestReasonSelectorBinding>(this, R.layout.activity_request_reason_selector)

        setupToolbar {
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    companion object {
        /**
         * A null id becomes an empty list with select-all on, and any other id becomes a one-item
         * list. This mirrors how the result maps "all" back to null.
         */
        fun createIntent(context: Context, selectedReasonId: Long?): Intent {
            return createIntent(context, listOfNotNull(selectedReasonId),
                    selectedReasonId == null, RequestReasonSelectorActivity::class.java)
        }
    }

}
