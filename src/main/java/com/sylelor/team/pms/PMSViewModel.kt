/*
 * Holds the review list and two progress flags for the performance-review screen; the fields are
 * internal so helpers in this module, such as the loader, write them directly.
 */
package com.sylelor.team.pms

import androidx.lifecycle.MutableLiveData

import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.uiutils.DisposableViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PMSViewModel @Inject constructor(internal val pmsManager: PMSManager) : DisposableViewModel() {

    internal val reviews = MutableLiveData<List<Review>>()
    internal val loading = MutableLiveData<Boolean>()
    internal val refreshing = MutableLiveData<Boolean>()
}
