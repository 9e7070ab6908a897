/*
 * View holder whose subclasses fill the binding in onBind, after which bind flushes it.
 */
package com.sylelor.team.uiutils.adapters

import androidx.databinding.ViewDataBinding

abstract class DataBoundViewHolder<T, V : ViewDataBinding>(
    val binding: V
) : DataViewHolder<T>(binding.root) {

    protected abstract fun onBind(binding: V, item: T, position: Int)

    open override fun bind(item: T, position: Int) {
        onBind(binding, item, position)
        // Applies pending binding updates now rather than on the next frame.
        binding.executePendingBindings()
    }
}
