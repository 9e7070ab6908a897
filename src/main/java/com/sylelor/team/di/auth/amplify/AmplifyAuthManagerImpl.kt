/*
 * Wraps Amplify's callback-based Cognito auth calls in RxJava Singles and maps library errors
 * through AmplifyAuthExceptionHandler. Every sign-in except confirmSignIn first passes through
 * initializeAmplify. That method configures Amplify once per instance and records the app client
 * id in AmplifyCache, and later calls succeed only when they ask for the same id. Email sign-ins
 * run signInWithAuthFlow, then startEmailSignIn, then onSignInSuccess or handleSignInError, and
 * the raw AuthSignInResult is then wrapped in CustomAuthSignInResult. The configured flag is the
 * shared state that decides whether the plugin is added and Amplify is configured again.
 */
package com.sylelor.team.di.auth.amplify

import android.app.Activity
import android.content.Context
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthConfirmSignInOptions
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.sylelor.team.di.auth.AmplifyAlreadyConfiguredException
import com.sylelor.team.di.auth.AuthCredentials
import com.sylelor.team.di.auth.amplify.exception.AmplifyAuthExceptionHandler
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.utils.ConfigurationUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import timber.log.Timber
import javax.inject.Inject

private val TAG = AmplifyAuthManagerImpl::class.java.name

class AmplifyAuthManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val amplifyCache: AmplifyCache
) : AmplifyAuthManager {
    /**
     * Set only after Amplify.configure returns, and cleared when configuration fails with a
     * general exception, so the next call retries the whole setup.
     */
    private var configured: Boolean = false
    private var clientIds: MutableSet<String> = mutableSetOf()

    override fun signOut(awsUserId: String): Single<Boolean> = Single.create { emitter ->
        Amplify.Auth.signOut { signOutResult ->
            when (signOutResult) {
                is AWSCognitoAuthSignOutResult.CompleteSignOut -> emitter.onSuccess(true)

                is AWSCognitoAuthSignOutResult.PartialSignOut -> {
                    // Only the first error found is emitted, checked in the order hosted UI,
                    // global sign-out, revoke token; for example, a partial result with both a
                    // global and a revoke error fails with the global one.
                    when {
                        signOutResult.hostedUIError != null -> {
                            emitter.onError(signOutResult.hostedUIError!!.exception)
                        }

                        signOutResult.globalSignOutError != null -> {
                            emitter.onError(signOutResult.globalSignOutError!!.exception)
                        }

                        signOutResult.revokeTokenError != null -> {
                            emitter.onError(signOutResult.revokeTokenError!!.exception)
                        }

                        else -> {
                            // A partial sign-out with none of the three errors set still counts as
                            // success.
                            emitter.onSuccess(true)
                        }
                    }
                }

                is AWSCognitoAuthSignOutResult.FailedSignOut -> {
                    emitter.onError(signOutResult.exception)
                }
            }
        }
    }

    /**
     * The cached client id is read synchronously with blockingGet, so the subscribing thread waits
     * on AmplifyCache before any Amplify call.
     */
    override fun initializeAmplify(appClientId: String?) = Single.create<Unit> { emitter ->
        try {
            val cachedAppClientId = amplifyCache.fetchAppClientId().blockingGet()

            // If already configured and the requested id equals the cached one, it succeeds
            // without touching Amplify. If configured with a different id, it fails with
            // AmplifyAlreadyConfiguredException. Otherwise it adds the plugin, applies the
            // configuration built for appClientId and caches that id.
            when {
                configured && cachedAppClientId == appClientId -> emitter.onSuccess(Unit)
                configured -> throw AmplifyAlreadyConfiguredException()
                else -> {
                    Amplify.addPlugin(AWSCognitoAuthPlugin())
                    val configuration =
                        ConfigurationUtils.loadAmplifyConfiguration(context, appClientId)
                    Amplify.configure(configuration, context)

                    // The flag and the cache change only after configure succeeds, so a throw from
                    // addPlugin, loading or configure leaves them to the catch blocks below.
                    configured = true
                    amplifyCache.saveAppClientId(appClientId)
                    emitter.onSuccess(Unit)
                }
            }

        } catch (alreadyConfigured: Amplify.AlreadyConfiguredException) {
            // An existing configuration stays valid, so the state is kept
            emitter.onError(alreadyConfigured)
        } catch (alreadyConfigured: AmplifyAlreadyConfiguredException) {
            // Raised by the mismatched-id case above; the flag and cached id are left as they are.
            emitter.onError(alreadyConfigured)
        } catch (e: Exception) {
            // Any other failure resets both the flag and the cached id, so a later call runs the
            // full configuration again.
            configured = false
            amplifyCache.saveAppClientId(null)
            emitter.onError(e)
        }
    }

    /**
     * Only the cached id is cleared; the configured flag and Amplify's own configuration remain,
     * so the next initializeAmplify compares the requested id against the cleared cache.
     */
    override fun clearCache() {
        amplifyCache.clearAppClientId()
    }

    /**
     * Configures Amplify for appClientId, then picks the flow by credential type;
     * CustomAuthSignInResult receives the email only for EmailPassword and null for social
     * sign-in.
     */
    override fun signInWithSRP(
        appClientId: String?,
        credentials: AuthCredentials,
        callingActivity: Activity?
    ): Single<CustomAuthSignInResult> = initializeAmplify(appClientId)
        .flatMap {
            when (credentials) {
                is AuthCredentials.EmailPassword -> {
                    signInWithAuthFlow(
                        credentials.email,
                        credentials.password,
                        AuthFlowType.CUSTOM_AUTH_WITH_SRP
                    )

                }

                is AuthCredentials.SocialProvider -> {
                    // This check runs after initialization has already succeeded, so Amplify stays
                    // configured even when this IllegalArgumentException is returned.
                    callingActivity ?: return@flatMap Single.error(
                        IllegalArgumentException("CallingActivity is required for social authentication")
                    )
                    signInWithSocialWebUI(
                        activity = callingActivity,
                        provider = credentials.provider
                    )
                }
            }.map { CustomAuthSignInResult.fromAuthSignInResult(it, (credentials as? AuthCredentials.EmailPassword)?.email) }
        }


    /**
     * Logs the error and maps it to the app's exception type, falling back to the original when
     * the handler returns null. tryOnError keeps the error away from RxJava's global handler if
     * the subscriber has already disposed.
     */
    private fun handleSignInError(emitter: SingleEmitter<AuthSignInResult>, e: AuthException) {
        Timber.e(e)
        val exception = AmplifyAuthExceptionHandler.toAmplifyException(e)
        emitter.tryOnError(exception ?: e)
    }

    /**
     * Initializes with no client id, so it succeeds only when Amplify is unconfigured or the
     * cached id compares equal to null.
     */
    override fun signInWithoutSRP(
        email: String,
        password: String
    ): Single<CustomAuthSignInResult> = initializeAmplify()
        // The served Amplify holds one signed-in user (the multi-user StateMachineForAuth is out of
        // the build), so the user signed in now leaves the device before this one signs in.
        .flatMap { signOutOnDevice() }
        .flatMap {
            signInWithAuthFlow(
                email,
                password,
                AuthFlowType.CUSTOM_AUTH_WITHOUT_SRP
            )
        }.map { CustomAuthSignInResult.fromAuthSignInResult(it, email) }

    /**
     * Signs out on this device only, without a global sign-out. It emits Unit whatever the
     * callback result, so a failed or partial sign-out never blocks the sign-in that follows.
     */
    private fun signOutOnDevice(): Single<Unit> = Single.create { emitter ->
        Amplify.Auth.signOut(AuthSignOutOptions.builder().globalSignOut(false).build()) { emitter.onSuccess(Unit) }
    }

    /**
     * Answers the pending challenge of a sign-in already started in this process and does not call
     * initializeAmplify. userName is sent as USER_EMAIL metadata and also becomes the email on the
     * result.
     */
    override fun confirmSignIn(confirmationCode: String, userName: String): Single<CustomAuthSignInResult> {
        Timber.d("confirmationCode: $confirmationCode")
        val metadata = mapOf(
            "USER_EMAIL" to userName
        )
        val options = AWSCognitoAuthConfirmSignInOptions.builder()
            .metadata(metadata)
            .build()
        return Single.create<CustomAuthSignInResult> { emitter ->
            Amplify.Auth.confirmSignIn(
                confirmationCode,
                options,
                { signInResult: AuthSignInResult ->
                    Timber.d("confirmSignIn#OnSuccess: $signInResult")
                    emitter.onSuccess(CustomAuthSignInResult.fromAuthSignInResult(signInResult, userName))
                },
                { exception: AuthException ->
                    Timber.e(exception)
                    val mappedException = AmplifyAuthExceptionHandler.toAmplifyException(exception)
                    emitter.tryOnError(mappedException ?: exception)
                }
            )
        }
    }

    /**
     * Unlike the other sign-ins, this returns the raw AuthSignInResult; it initializes with no
     * client id, under the same restriction as signInWithoutSRP.
     */
    override fun loginWithCustomAuthProvider(
        authProvider: AuthProvider,
        callingActivity: Activity
    ): Single<AuthSignInResult> = initializeAmplify()
        .flatMap {
            signInWithSocialWebUI(callingActivity, authProvider)
        }

    /**
     * Opens the provider's hosted web sign-in from the given activity. The result, or the mapped
     * error falling back to the original, arrives through Amplify's callbacks.
     */
    private fun signInWithSocialWebUI(
        activity: Activity,
        provider: AuthProvider
    ): Single<AuthSignInResult> = Single.create { emitter ->
        Amplify.Auth.signInWithSocialWebUI(
            provider,
            activity,
            { result -> emitter.onSuccess(result) },
            { exception ->
                val mappedException = AmplifyAuthExceptionHandler.toAmplifyException(exception)
                emitter.tryOnError(mappedException ?: exception)
            }
        )
    }

    private fun startEmailSignIn(
        email: String,
        password: String,
        authFlowType: AuthFlowType,
        emitter: SingleEmitter<AuthSignInResult>
    ) {
        // Passed to Cognito as client metadata with the sign-in request, alongside the
        // caller-chosen flow type.
        val metadata = mapOf(
            "systemName" to "ANDROID",
            "appName" to "TEAM_LIVE_EMPLOYEE",
            "USER_EMAIL" to email
        )
        val options = AWSCognitoAuthSignInOptions.builder()
            .metadata(metadata)
            .authFlowType(authFlowType)
            .build()

        Timber.d("email: $email")
        Amplify.Auth.signIn(
            email, password,
            options,
            { onSignInSuccess(emitter, it) },
            { handleSignInError(emitter, it) }
        )
    }

    /**
     * Nothing starts until subscription, and each new subscription starts a separate Amplify
     * sign-in with the same arguments.
     */
    private fun signInWithAuthFlow(
        email: String,
        password: String,
        authFlowType: AuthFlowType
    ): Single<AuthSignInResult> = Single.create { emitter ->
        startEmailSignIn(email, password, authFlowType, emitter)
    }

    private fun onSignInSuccess(
        emitter: SingleEmitter<AuthSignInResult>,
        signInResult: AuthSignInResult
    ) {
        Timber.d("amplifySignIn#OnSuccess: $signInResult")
        emitter.onSuccess(signInResult)
    }

    companion object

}
