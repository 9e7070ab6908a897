/*
 * Fetches schedule settings for the current workspace and keeps a per-brand cache of every
 * successful result. Each call to getBrandsScheduleSettings starts a request through the executor
 * and returns a fresh MediatorLiveData that forwards the transformed response. The cache is
 * emptied whenever the workspace subject emits, on sign-out, and when a business-account login
 * reports a changed user, so entries from one workspace or user are not kept for the next.
 */
package com.sylelor.team.di.schedule.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor
import com.sylelor.team.models.ScheduleSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkspaceScheduleSettingsManagerImpl @Inject constructor(
    private val scheduleApisExecutor: SchedulingApisExecutor,
    private val workspaceManager: WorkspaceManager,
    authManager: AuthManager
) : WorkspaceScheduleSettingsManager, AuthStatusListener {

    /**
     * Keyed by brandId, so a later successful response replaces the earlier entry for the same
     * brand.
     */
    private val settingsByBrandId = mutableMapOf<Long, ScheduleSettings>()

    init {
        authManager.addAuthStatusListener(this)

        // Emissions are delivered on the main thread, the same thread that LiveData sources run
        // on, so clearing and filling the map do not race; stream errors are swallowed.
        workspaceManager.workspaceSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ workspace ->
                clearSettings()
            }, {
                // errors are ignored
            })

    }

    override fun getBrandsScheduleSettings(): LiveData<Response<List<ScheduleSettings>>> {
        val response = scheduleApisExecutor.getWorkspaceScheduleSettings(
            workspaceManager.currentWorkspaceId)
        // Turns each emitted response's payload into a list of ScheduleSettings, dropping null
        // entries.
        val result = response.map { it.mapNotNull { it.workspaceScheduleSettings.orEmpty() } }

        return MediatorLiveData<Response<List<ScheduleSettings>>>().apply {
            addSource(result) {
                // Every response, including failures, is passed on to observers, but only
                // successful data reaches the cache.
                value = it
                if (it?.isSuccess == true) {
                    it.data?.forEach {
                        settingsByBrandId[it.brandId] = it
                    }
                }
            }
        }
    }

    fun clearSettings() {
        settingsByBrandId.clear()
    }

    override fun onAuthStatusChanged(status: AuthStatus?) {
        // Cached settings are discarded on sign-out or when a business-account login switches to a
        // different user.
        if(status is AuthStatus.UnAuthorized ||
            (status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged)) {
            clearSettings()
        }
    }
}
