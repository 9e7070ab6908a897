/*
 * Bottom sheet with two action buttons. The layout is inflated in onCreateView, and clicks are
 * wired in onViewCreated. Each click closes the sheet and then calls the optional callback.
 * Callers create it with newInstance and pass the callback through setCallback.
 */
package com.sylelor.team.schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.SheetScheduleActionsBinding

class ScheduleActionsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetScheduleActionsBinding

    /**
     * Not kept in arguments, so a sheet the system re-creates starts with null here, and its
     * buttons then only dismiss.
     */
    private var callback: ScheduleActionsCallback? = null

    fun setCallback(callback: ScheduleActionsCallback?) {
        this.callback = callback
    }

    interface ScheduleActionsCallback {
        fun onFirstAction()
        fun onSecondAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, and onViewCreated relies on this assignment having already run.
        binding = SheetScheduleActionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.firstActionButton.setOnClickListener {
            dismiss()
            callback?.onFirstAction()
        }

        binding.secondActionButton.setOnClickListener {
            dismiss()
            callback?.onSecondAction()
        }
    }

    companion object {
        fun newInstance(): ScheduleActionsBottomSheet {
            return ScheduleActionsBottomSheet()
        }
    }
}
