/*
 * Contract for fetching workspace info as an RxJava Single that wraps the Response.
 */
package com.sylelor.team.di.net.corereader

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.di.net.model.Response

import io.reactivex.Single

interface CoreReaderApisExecutor {

    fun getWorkspaceInfo(): Single<Response<WorkspaceInfoResponse>>

}
