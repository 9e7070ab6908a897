/*
 * Handles the outcome of an announcement fetch. On success it marks the banner hidden and stores
 * the list. On error it marks it hidden and collapses the fragment's root view.
 */
package com.sylelor.team.announcement

import android.view.View
import com.sylelor.team.di.net.announcement.model.Announcement
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver

internal class AnnouncementObserver(
    private val viewModel: UserAnnouncementViewModel,
    private val errorViewModel: UserAnnouncementViewModel,
    private val fragment: UserUnificationAnnouncementFragment,
) : ApisObserver<List<Announcement>?, ApiError?>() {
    override fun onSuccess(data: List<Announcement>?) {
        val announcements: List<Announcement>? = data
        viewModel.hideAnnouncements()
        // A null payload is stored as an empty list, so the view model never holds null.
        viewModel.setAnnouncements(announcements ?: emptyList())
    }

    override fun onError(error: ApiError?) {
        errorViewModel.hideAnnouncements()
        // binding is lateinit, so this needs the fragment's view to have been created first.
        fragment.binding.root.visibility = View.GONE

    }

}
