/*
 * onCreateView inflates the layout from getLayoutId() without attaching it to the container, then
 * calls bindViews on that root before returning it.
 */
package com.sylelor.team.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment

/** Bottom sheet whose subclass gives the layout and wires its views. */
abstract class FilterActionsDialog : RoundedBottomSheetDialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Called once per onCreateView with the freshly inflated root, before the dialog shows it.
     */
    abstract fun bindViews(rootView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false).also(::bindViews)
}
