package com.sylelor.team.di.recaptcha

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.sylelor.team.context.SylelorApplication
import com.sylelor.team.harriconfig.SylelorBuildConfig
import javax.inject.Singleton
import javax.inject.Inject

/**
 *
 * Purpose: Google Recaptcha Client
 * Creates Recaptcha Tasks Client and executes Login action
 *
 **/
@Singleton
class RecaptchaClient @Inject constructor() {
  /**
   * Recaptcha Tasks Client, set once [initialize] succeeds
   *
   * @see Recaptcha.getTasksClient
   */
  private var tasksClient: RecaptchaTasksClient? = null

  /**
   * Recaptcha token returned by the last successful login action
   */
  lateinit var recaptchaToken: String
    /**
     * The token is set only inside this class, by execute.
     */
    private set

  /**
   * Executes Recaptcha Tasks Client action
   *
   * @param onSuccess fires with the Recaptcha token upon successful execution of the login action
   *
   * @param onFailure fires upon error executing the login action
   *
   * @receiver Success Listener - returns [String]value -Recaptcha token
   * @receiver Failure Listener - returns [Exception]exception
   *
   */
  fun execute(
    onSuccess: (String) -> Unit,
    onFailure: (Exception) -> Unit
  ) {
    // Nothing happens and neither callback fires when initialize has not yet succeeded, so callers
    // must not wait on a result before tasksClient is set.
    tasksClient?.let {
      // The safe calls let a null task from executeTask skip both listeners without throwing.
      it.executeTask(RecaptchaAction.LOGIN)?.addOnSuccessListener { token ->
        recaptchaToken = token
        // The token is stored before onSuccess runs, so the callback can read recaptchaToken;
        // reading it before any success throws, since it is lateinit.
        onSuccess(token)
      }?.addOnFailureListener { exception -> onFailure(exception) }
    }
  }

  /**
   * Initializes with Recaptcha Tasks Client
   *
   * @param onFailure fires upon error initialising Recaptcha Tasks Client
   *
   * @receiver Success Listener - returns [RecaptchaTasksClient]value - Recaptcha Tasks Client
   * @receiver Failure Listener - returns [Exception]exception
   *
   */
  fun initialize(onFailure: (Exception) -> Unit) {
    // Only the failure path is passed back to the caller; on success the client is kept here, and
    // execute works only after this completes.
    Recaptcha.getTasksClient(
      SylelorApplication.instance,
      SylelorBuildConfig.getConfigValue("RECAPTCHA_API_KEY")
    ).addOnSuccessListener { client -> tasksClient = client }
      .addOnFailureListener { exception -> onFailure(exception) }
  }
}
