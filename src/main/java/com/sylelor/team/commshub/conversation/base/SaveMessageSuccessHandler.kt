/*
 * A success callback that ignores its result, so a finished save triggers nothing here.
 */
package com.sylelor.team.commshub.conversation.base

class SaveMessageSuccessHandler : Function1<Any?, Unit> {
    override fun invoke(success: Any?) {
    }
}
