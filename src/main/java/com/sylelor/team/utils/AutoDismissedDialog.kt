package com.sylelor.team.utils

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Automatically dismisses the dialog when the lifecycle goes to background using onPause()
 */
class AutoDismissedDialog<D : Dialog>(
    lifecycleOwner: LifecycleOwner,
    val dialog: D
) {

    init {
        // The observer stays registered for the owner's whole lifecycle, so the dialog is
        // dismissed on every pause.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onPause(owner: LifecycleOwner) {
                dialog.dismiss()
            }

        })
    }
}
