// Stand-in for com.google.android.recaptcha (not served here): a tasks client that makes tokens on the device, with no reCAPTCHA service behind it.
package com.google.android.recaptcha

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object Recaptcha {
    @JvmStatic
    fun getTasksClient(application: Application, siteKey: String): Task<RecaptchaTasksClient> =
        Tasks.forResult(LocalTasksClient)

    /** Each token names the action, plus a random part. */
    private object LocalTasksClient : RecaptchaTasksClient {
        override fun executeTask(recaptchaAction: RecaptchaAction): Task<String> =
            Tasks.forResult("${recaptchaAction.action}.${UUID.randomUUID()}")
    }
}
