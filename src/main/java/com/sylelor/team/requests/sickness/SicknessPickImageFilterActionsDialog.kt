/*
 * Shows a pick-image dialog whose delete, gallery and camera entries run lambdas supplied through
 * setCallback, each time followed by closing the dialog. setCallback wraps the lambdas in
 * SetCallbackAdapter, which holds the dialog so that it can dismiss it after the action runs.
 * bindViews connects the layout's views to private click handlers that forward through the
 * nullable callbacks field. The callbacks are dropped in onDestroy, so later clicks do nothing.
 */
package com.sylelor.team.requests.sickness

import android.view.View
import android.widget.Button
import com.sylelor.team.R
import com.sylelor.team.utils.FilterActionsDialog

class SicknessPickImageFilterActionsDialog : FilterActionsDialog() {

    interface PickImageCallbacks {
        fun onGallerySelected()
        fun onCameraSelected()
        fun onDeleteSelected()
    }

    /**
     * The constructor takes gallery, dialog, camera, delete in that order, unlike setCallback;
     * keep the order in mind when building it.
     */
    class SetCallbackAdapter(private val onGalleryAction: () -> Unit,
                             private val dialog: SicknessPickImageFilterActionsDialog,
                             private val onCameraAction: () -> Unit,
                             private val onDeleteAction: () -> Unit) : PickImageCallbacks {

        override fun onGallerySelected() {
            onGalleryAction()
            dialog.dismiss()
        }

        override fun onCameraSelected() {
            onCameraAction()
            dialog.dismiss()
        }

        override fun onDeleteSelected() {
            onDeleteAction()
            dialog.dismiss()
        }
    }

    companion object {

        private val classLabel = SicknessPickImageFilterActionsDialog::class.java.toString()
    }

    /**
     * Set through setCallback; until it is set the item clicks do nothing, while cancel still
     * dismisses.
     */
    private var callbacks: PickImageCallbacks? = null

    /**
     * Must be called before the user taps an entry, or those taps are lost. Calling it again
     * replaces the earlier lambdas.
     */
    fun setCallback(onGalleryAction: () -> Unit, onCameraAction: () -> Unit, onDeleteAction: () -> Unit) {
        callbacks = SetCallbackAdapter(onGalleryAction, this, onCameraAction, onDeleteAction)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_filter_pick_image
    }

    /**
     * The first container is only made visible. The second container opens the gallery and the
     * apply button triggers the camera action.
     */
    override fun bindViews(rootView: View) {
        rootView.findViewById<View>(R.id.dialog_filter_pick_image_first_container).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.dialog_filter_pick_image_delete_container).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.dialog_filter_pick_image_delete_container).setOnClickListener { onDeleteClicked(it) }
        rootView.findViewById<View>(R.id.dialog_filter_pick_image_second_container).setOnClickListener { onGalleryClicked(it) }
        rootView.findViewById<Button>(R.id.dialog_filter_apply_btn).setOnClickListener { onCameraClicked(it) }
        rootView.findViewById<Button>(R.id.dialog_filter_cancel_btn).setOnClickListener { onCancelClicked(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the lambdas, and through them anything they capture, once the dialog is
        // destroyed.
        callbacks = null
    }

    private fun onDeleteClicked(v: View) {
        callbacks?.onDeleteSelected()
    }

    private fun onGalleryClicked(v: View) {
        callbacks?.onGallerySelected()
    }

    private fun onCameraClicked(v: View) {
        callbacks?.onCameraSelected()
    }

    private fun onCancelClicked(v: View) {
        this.dismiss()
    }
}
