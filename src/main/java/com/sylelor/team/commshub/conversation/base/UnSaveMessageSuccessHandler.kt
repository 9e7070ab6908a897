/*
 * A success callback that ignores its result, so a finished unsave triggers nothing here.
 */
package com.sylelor.team.commshub.conversation.base

class UnSaveMessageSuccessHandler : Function1<Any?, Unit> {
    override fun invoke(success: Any?) {
    }
}
