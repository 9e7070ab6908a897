// Stand-in for com.google.android.recaptcha (not served here): the client that runs an action and yields a token.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task

interface RecaptchaTasksClient {
    fun executeTask(recaptchaAction: RecaptchaAction): Task<String>
}
