/*
 * Routes API errors from a screen to registered callbacks and to a snackbar. The configure call
 * hands a fresh ErrorBuilder for one activity, which collects callback queues per status code,
 * snackbar options, visibility switches and an optional retry action. ErrorBuilder.showError
 * resolves these rules for the error's status code into an ErrorBuilderWrapper and passes it to
 * the shared ErrorsUtil instance. dispatchError drains the matching callbacks first, then
 * showError checks connectivity, picks a message and shows the snackbar through SnackBarUtil.
 */
package com.sylelor.team.utils.errors

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View
import com.sylelor.team.R
import com.sylelor.team.context.SylelorApplication
import com.sylelor.team.di.net.connectivity.ConnectivityListener
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.SnackBarUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.LinkedList
import java.util.Queue

/**
 * One shared instance comes from getInstance; it keeps only the connectivity listener, which init
 * reads from the application context.
 */
class ErrorsUtil(context: Context) {
    private val connectivityListener: ConnectivityListener

    interface ErrorCallback {
        fun onError(apiError: ApiError)
    }

    /**
     * Hilt entry point that lets this non-injected class fetch the singleton ConnectivityListener.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ErrorsUtilEntryPoint {
        fun getConnectivityListener(): ConnectivityListener
    }

    /**
     * Picks the text in a fixed order: status code -1 always gives error_unknown, then the
     * options' message resource, then the error's message, then the first field error's message,
     * else error_unknown. Example: statusCode 400, null message, field errors [a, b] and
     * options.message 0 yield a's message.
     */
    private fun getErrorMessage(wrapper: ErrorBuilderWrapper): String {
        val error = wrapper.apiError
        val activity = wrapper.activity
        return if (error != null && error.statusCode == -1) {
            activity.getString(R.string.error_unknown)
        } else if (wrapper.snackBarOptions.message != 0) {
            activity.getString(wrapper.snackBarOptions.message)
        } else if (error?.message != null) {
            error.message
        } else if (error?.fieldErrors?.firstOrNull() != null) {
            error.fieldErrors!![0].message
        } else {
            activity.getString(R.string.error_unknown)
        }
    }

    /**
     * Callbacks run before any snackbar; shouldShowSnackBar can stop the snackbar but never the
     * callbacks, and a null error skips callbacks and always reaches showError.
     */
    private fun dispatchError(wrapper: ErrorBuilderWrapper) {
        if (wrapper.activity == null) {
            throw IllegalStateException("Error builder must be initialized with an activity or context")
        }
        val error = wrapper.apiError
        val stack = wrapper.errorCallbacks
        if (error != null) {
            if (stack != null) {
                // Polling empties the queue, which is the same object the builder stores, so each
                // registered callback runs at most once; a later error with the same code finds
                // none.
                while (!stack.isEmpty()) {
                    val errorCallback = stack.poll()
                    errorCallback?.onError(error)
                }
            }
            if (!wrapper.shouldShowSnackBar) {
                return
            }
        }
        showError(wrapper)
    }

    private fun showError(wrapper: ErrorBuilderWrapper) {
        // Without a connection no snackbar appears, though callbacks have already run.
        if (!connectivityListener.isConnected()) {
            return
        }
        val message = getErrorMessage(wrapper)
        val duration = wrapper.snackBarOptions.duration
        val actionType = wrapper.snackBarOptions.actionType
        // The retry button needs both a listener from setRetry and retryEnabled in the chosen
        // options; otherwise the snackbar has no action.
        if (wrapper.retryCallback != null && wrapper.snackBarOptions.retryEnabled) {
            SnackBarUtil.show(wrapper.activity) {
                setMessage(message)
                setDuration(duration)
                setActionType(actionType)
                setActionEnabled(true)
                setActionText(R.string.snackbar_retry_button)
                setActionListener(wrapper.retryCallback)
                setDismissible(wrapper.snackBarOptions.dismissible)
                setFitStatusBar(wrapper.snackBarOptions.isTranslucentStatusBar)
                show()
            }
        } else {
            SnackBarUtil.show(wrapper.activity) {
                setMessage(message)
                setDuration(duration)
                setActionType(actionType)
                setDismissible(wrapper.snackBarOptions.dismissible)
                setFitStatusBar(wrapper.snackBarOptions.isTranslucentStatusBar)
                show()
            }
        }
    }

    /**
     * Collects error-handling rules for one activity; each configure call starts a new builder, so
     * rules do not carry over between calls.
     */
    class ErrorBuilder(private val activity: Activity) {
        private val queues: SparseArray<Queue<ErrorCallback?>?> = SparseArray()
        private val shouldShowByStatus = SparseBooleanArray()
        private val optionsByStatus: SparseArray<ErrorSnackBarOptions> = SparseArray()
        /**
         * Used when neither the status code nor setOptions supplied options: dismissible, retry
         * enabled, no message resource.
         */
        private val fallbackOptions: ErrorSnackBarOptions = ErrorSnackBarOptions(
                duration = 0,
                actionType = -1,
                dismissible = true,
                retryEnabled = true)
        private var retryListener: View.OnClickListener? = null
        private var defaultOptions: ErrorSnackBarOptions? = null
        private fun getQueue(statusCode: Int): Queue<ErrorCallback?>? {
            return queues[statusCode]
        }

        private fun getOptions(statusCode: Int): ErrorSnackBarOptions? {
            return optionsByStatus[statusCode]
        }

        /**
         * Codes never passed to setStatusOptions default to showing the snackbar.
         */
        private fun shouldShow(statusCode: Int): Boolean {
            return shouldShowByStatus[statusCode, true]
        }

        /**
         * Appends to a FIFO queue per status code, creating it on first use, so callbacks for one
         * code run in the order added.
         */
        fun addCallback(action: (ApiError) -> Unit, statusCode: Int) {
            val errorCallback: ErrorCallback = object : ErrorCallback {
                override fun onError(apiError: ApiError) {
                    action(apiError)
                }
            }
            if (queues[statusCode] != null) {
                val queue = queues[statusCode]
                queue!!.add(errorCallback)
                queues.put(statusCode, queue)
            } else {
                val queue: Queue<ErrorCallback?> = LinkedList()
                queue.add(errorCallback)
                queues.put(statusCode, queue)
            }
        }

        fun showError(apiError: ApiError?) {
            // A null error is looked up under code -1.
            val statusCode = if (apiError != null) apiError.statusCode else -1
            val queue = getQueue(statusCode)
            val showSnackbar = shouldShow(statusCode)
            // Options resolve from most to least specific: per-code, then the setOptions default,
            // then fallbackOptions.
            var options = getOptions(statusCode)
            if (options == null) {
                options = defaultOptions
                if (options == null) {
                    options = fallbackOptions
                }
            }
            val wrapper = ErrorBuilderWrapper(
                    activity,
                    apiError,
                    retryListener,
                    queue,
                    showSnackbar,
                    options)
            getInstance(activity).dispatchError(wrapper)
        }

        fun setRetry(retry: () -> Unit) {
            retryListener = View.OnClickListener { retry() }
        }

        fun setOptions(options: ErrorSnackBarOptions) {
            defaultOptions = options
        }

        /**
         * Null hides the snackbar for that code while its callbacks still run; non-null options
         * are stored and re-enable showing. Example: after setStatusOptions(null, 404), a 404
         * error runs its callbacks and dispatchError returns before showError.
         */
        fun setStatusOptions(options: ErrorSnackBarOptions?, statusCode: Int) {
            if (options != null) {
                optionsByStatus.put(statusCode, options)
                shouldShowByStatus.put(statusCode, true)
            } else {
                shouldShowByStatus.put(statusCode, false)
            }
        }

    }

    /**
     * Snapshot of the resolved rules for one dispatch; its callback queue is shared with the
     * builder by reference.
     */
    private data class ErrorBuilderWrapper(
            val activity: Activity,
            val apiError: ApiError?,
            val retryCallback: View.OnClickListener?,
            val errorCallbacks: Queue<ErrorCallback?>?,
            val shouldShowSnackBar: Boolean,
            val snackBarOptions: ErrorSnackBarOptions,
    )

    companion object {
        private var instance: ErrorsUtil? = null

        /**
         * Creates the shared instance on the first call and returns it afterwards, so only the
         * first caller's activity supplies the application context.
         */
        fun getInstance(activity: Activity): ErrorsUtil {
            if (instance == null) {
                instance = ErrorsUtil(activity)
            }
            return instance!!
        }

        @JvmStatic
        fun configure(activity: Activity, apply: ErrorBuilder.() -> Unit) {
            apply(ErrorBuilder(activity))
        }
    }

    init {
        // Obtenemos dependencias desde Hilt manualmente
        val appContext = context.applicationContext
        // Cast fails unless the application class is SylelorApplication.
        val entryPoint = EntryPointAccessors.fromApplication(
                appContext as SylelorApplication,
                ErrorsUtilEntryPoint::class.java)

        this.connectivityListener = entryPoint.getConnectivityListener()
    }
}
