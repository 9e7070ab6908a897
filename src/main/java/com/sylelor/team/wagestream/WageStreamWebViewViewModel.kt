/*
 * Fetches the external earned wage config for the selected brand as soon as it is created, and
 * exposes the link and two state flags to the layout. loadRedirectionLink resets loading to false.
 * When the result arrives, it publishes the URL only for a successful response that carries one,
 * sets isVisible to whether a link came back, and sets loading to true. A failure sets isVisible
 * to false and loading to true.
 */
package com.sylelor.team.wagestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.earnedwageaccess.EWAManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.subscribeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Fetches the brand's wage stream link for the web view. The layout shows its error state when
 * [loading] is true (the request has ended) and [isVisible] is false (no link came back).
 */
@HiltViewModel
class WageStreamWebViewViewModel @Inject constructor(
    private val ewaManager: EWAManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableVisible = MutableLiveData(false)
    val isVisible: LiveData<Boolean> = mutableVisible

    private val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    init {
        loadRedirectionLink()
    }

    fun loadRedirectionLink() {
        // Reset first, so a reload shows no finished state until the new request ends.
        mutableLoading.value = false
        // The subscription is handed to DisposableViewModel through addLazyDisposable, so it is
        // tracked with the view model's other work.
        addLazyDisposable {
            ewaManager.fetchExternalEwaConfig(brandsManager.getSelectedBrandId())
                .subscribeOnMain({
                    // A failed response and a successful response without a url both leave link
                    // null.
                    val link = if (it.isSuccess) it.data?.url else null
                    // With no link, url keeps its earlier value; only the visibility flag changes.
                    link?.let { url -> mutableUrl.value = url }
                    mutableVisible.value = link != null
                    mutableLoading.value = true
                }, {
                    it.printStackTrace()
                    mutableVisible.value = false
                    mutableLoading.value = true
                })
        }
    }
}
