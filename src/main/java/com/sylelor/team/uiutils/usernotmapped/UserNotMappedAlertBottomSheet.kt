/*
 * Shows a rounded bottom sheet whose navigation menu offers a contact entry. show creates the
 * sheet, stores the listener in a field and displays it under tag. onViewCreated then attaches the
 * menu listener to the binding inflated in onCreateView.
 */
package com.sylelor.team.uiutils.usernotmapped

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.sylelor.team.R
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetUserNotMappedAlertBinding

class UserNotMappedAlertBottomSheet : RoundedBottomSheetDialogFragment() {

    /**
     * Null when the sheet is built without show, and then a contact tap only dismisses.
     */
    private var contactActionClicked: OnContactActionClicked? = null
    private lateinit var binding: BottomSheetUserNotMappedAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUserNotMappedAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNavigationListener()
    }

    private fun bindNavigationListener() {
        binding.navigationView.setNavigationItemSelectedListener {
            // Only the contact item reaches the listener, and every item, that one included,
            // closes the sheet.
            if (it.itemId == R.id.menu_item_contact) {
                contactActionClicked?.onContactAction()
            }
            dismiss()
            // Returning true marks the selection as handled by this listener.
            true
        }
    }

    interface OnContactActionClicked {
        fun onContactAction()
    }

    companion object {
        val tag = "javaClass.TAG"

        fun show(
            fm: FragmentManager,
            onContactActionClicked: OnContactActionClicked
        ) {
            UserNotMappedAlertBottomSheet().apply {
                this.contactActionClicked = onContactActionClicked
            }.show(fm, tag)
        }
    }
}
