/*
 * Retrofit endpoints for the announcement service. The GET lists the user's announcements. The
 * POST dismisses one announcement by its id. Both return Calls wrapped in LegacyApiResponse.
 */
package com.sylelor.team.di.net.announcement

import com.sylelor.team.di.net.announcement.model.AnnouncementWrapper
import com.sylelor.team.di.net.model.LegacyApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AnnouncementApis {

    @GET("api/v1/users/announcements")
    fun fetchAnnouncements(): Call<LegacyApiResponse<AnnouncementWrapper>>

    @POST("api/v1/users/announcements/{user_announcement_id}/dismiss")
    fun dismissAnnouncement(@Path("user_announcement_id") userAnnouncementId: Long):
            Call<LegacyApiResponse<Void>>

}
