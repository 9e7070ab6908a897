/*
 * Shaped as an RxJava flatMap step that swaps a finished response for the call that sets a group's
 * image.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.GroupImageBody
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.model.Response

import io.reactivex.SingleSource

internal class UpdateGroupImageMapper(
    private val manager: CommsHubManagerImpl,
    private val groupId: Long,
    private val imageName: String,
    private val url: CommsHubPreSignedUrl
) : Function1<Response<*>, SingleSource<*>> {

    /**
     * The incoming response is ignored, and only the constructor's values reach updateGroupImage.
     */
    override fun invoke(it: Response<*>): SingleSource<*> =
        manager.commsHubApiExecutor.updateGroupImage(groupId, GroupImageBody(imageName, url.preSignedUrl))
}
