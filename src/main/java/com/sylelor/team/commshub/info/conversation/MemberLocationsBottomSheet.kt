/*
 * Bottom sheet listing the location names passed in its arguments under
 * DirectConversationInfoActivity's location key. onCreate sets the style, onCreateDialog clears
 * the window background, onCreateView inflates the binding and onViewCreated fills the list.
 */
package com.sylelor.team.commshub.info.conversation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetConversationInfoBinding

class MemberLocationsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetConversationInfoBinding
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            val adapter = LocationsAdapter().apply {
                // With no arguments or no such key this submits null, which ListAdapter shows as
                // an empty list.
                submitList((arguments?.getStringArrayList(DirectConversationInfoActivity.getLocationExtraKey())))
            }
            setAdapter(adapter)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window lets the layout's own background shape show.
        bottomSheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return bottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.ConfirmDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here because the fragment adds the returned root itself.
        binding = BottomSheetConversationInfoBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }
}
