/*
 * Retrofit declaration of a GET to api/v1/users/business_info, parsed into a WorkspaceInfoResponse
 * wrapped in StandardApiResponse.
 */
package com.sylelor.team.di.net.corereader

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.di.net.model.StandardApiResponse

import retrofit2.Call
import retrofit2.http.GET

interface CoreReaderApis {

    @GET("api/v1/users/business_info")
    fun getWorkspaceInfo(): Call<StandardApiResponse<WorkspaceInfoResponse>>
}
