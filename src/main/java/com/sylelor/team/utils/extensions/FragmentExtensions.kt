/*
 * Fragment and FragmentActivity shortcuts: keyboard hiding via the context version, data-binding
 * inflation, and several names for one fragment-attach listener registration.
 */
package com.sylelor.team.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.hideKeyboard(view: View) = requireContext().hideKeyboard(view)

/**
 * Passes attachToParent false, so parent only supplies layout params and the caller must add the
 * root itself.
 */
fun <T : ViewDataBinding> Fragment.inflateBinding(@LayoutRes layoutId: Int, parent: ViewGroup?): T =
    DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)

// Calls the listener for every fragment attached to this activity's fragment manager.
fun FragmentActivity.addFragmentAttachListener(listener: (Fragment) -> Unit) =
    supportFragmentManager.addFragmentOnAttachListener { _, fragment -> listener(fragment) }

/**
 * Every one of these names adds a further attach listener, so calling two of them with the same
 * listener calls it twice per attach.
 */
fun FragmentActivity.addFragmentListener(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

fun FragmentActivity.addOnFragmentAttachedListener(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

fun FragmentActivity.doOnFragmentAttached(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

fun FragmentActivity.doOnFragmentAttach(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

fun FragmentActivity.addFragmentReadyListener(listener: (Fragment) -> Unit) = addFragmentAttachListener(listener)

// The visible fragment added last, if any.
fun FragmentActivity.getCurrentFragment(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isVisible }
