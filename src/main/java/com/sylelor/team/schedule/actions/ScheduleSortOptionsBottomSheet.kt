/*
 * Bottom sheet with two sort option buttons. onCreateView inflates the layout into the lateinit
 * binding, and onViewCreated, which runs afterwards, wires each button to dismiss the sheet and
 * then call the matching callback method. Instances come from newInstance with no arguments, and
 * the callback is supplied separately through setCallback.
 */
package com.sylelor.team.schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.SheetScheduleSortOptionsBinding

class ScheduleSortOptionsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetScheduleSortOptionsBinding

    /**
     * Held only in memory, so after the system re-creates the sheet it is null, and clicks just
     * close the sheet.
     */
    private var callback: ScheduleSortOptionsCallback? = null

    fun setCallback(callback: ScheduleSortOptionsCallback?) {
        this.callback = callback
    }

    interface ScheduleSortOptionsCallback {
        fun onFirstOption()
        fun onSecondOption()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetScheduleSortOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.firstOptionButton.setOnClickListener {
            dismiss()
            callback?.onFirstOption()
        }

        binding.secondOptionButton.setOnClickListener {
            dismiss()
            callback?.onSecondOption()
        }
    }

    companion object {
        fun newInstance(): ScheduleSortOptionsBottomSheet {
            return ScheduleSortOptionsBottomSheet()
        }
    }
}
