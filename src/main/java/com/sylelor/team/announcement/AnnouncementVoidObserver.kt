/*
 * Observer for announcement calls with no response body; it ignores both success and error
 * results.
 */
package com.sylelor.team.announcement

import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver

internal class AnnouncementVoidObserver :
    ApisObserver<Void?, ApiError?>() {
    override fun onSuccess(data: Void?) {

    }

    override fun onError(error: ApiError?) {
    }
}
