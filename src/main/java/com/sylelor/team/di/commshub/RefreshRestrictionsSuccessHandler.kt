/*
 * Accepts any response, including null, and takes no action.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.model.Response

class RefreshRestrictionsSuccessHandler : Function1<Response<*>?, Unit> {

    override fun invoke(response: Response<*>?) {}
}
