/*
 * Shows messages to the user as SnackBarUtil snackbars, toasts or AlertDialogs, starting from an
 * Activity, a Fragment or a plain Context. Most public functions forward to a private helper
 * (snack, alert or toast) or to showApiError, which goes through ErrorsUtil. Fragment versions
 * reach these through the attached activity and do nothing when detached. Context versions use a
 * snackbar or dialog when the context is an Activity and a toast otherwise. With finishActivity
 * set, the activity finishes when the message is dismissed.
 */
package com.sylelor.team.utils.extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.SnackBarUtil
import com.sylelor.team.utils.errors.ErrorsUtil

// SnackBarUtil action types: blue bar, red bar
private const val TYPE_DEFAULT = 0
/**
 * Passed to setActionType; every warning and error snackbar here uses it.
 */
private const val TYPE_WARNING = 1

private fun Activity.snack(
    message: String?,
    type: Int = TYPE_DEFAULT,
    dismissible: Boolean = true,
    onRetry: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // A null or empty message shows nothing, including a "" that a caller passes in place of a
    // fallback text.
    if (message.isNullOrEmpty()) return
    SnackBarUtil.show(this) {
        setMessage(message)
        setActionType(type)
        setDismissible(dismissible)
        // Only with onRetry does the bar get an enabled retry action and a duration from
        // SnackBarUtil.calculateDuration. Otherwise SnackBarUtil's defaults apply.
        if (onRetry != null) {
            setActionEnabled(true)
            setActionText(R.string.snackbar_retry_button)
            setDuration(SnackBarUtil.calculateDuration(message))
            setAction(onRetry)
        }
        // The dismiss callback is how finishActivity closes the activity.
        onDismiss?.let { setOnDismiss(it) }
        show()
    }
}

private fun Activity.alert(
    message: String?,
    cancelable: Boolean = true,
    onRetry: (() -> Unit)? = null,
    onOk: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // A finishing activity gets no dialog, so neither onOk nor onDismiss ever runs.
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setMessage(message ?: getString(R.string.error_unknown))
        .setCancelable(cancelable)
        .apply {
            // With onRetry the dialog shows Retry and Cancel, and onOk is ignored.
            if (onRetry != null) {
                setPositiveButton(R.string.retry) { _, _ -> onRetry() }
                setNegativeButton(android.R.string.cancel, null)
            } else {
                // Without onRetry there is a single OK button, and onOk is optional.
                setPositiveButton(R.string.ok) { _, _ -> onOk?.invoke() }
            }
            // The dismiss listener runs however the dialog closes, whether by a button or by
            // cancelling.
            onDismiss?.let { setOnDismissListener { it() } }
        }
        .show()
}

/**
 * Returns null when finishActivity is false, so no dismiss callback is installed.
 */
private fun Activity.finisher(finishActivity: Boolean): (() -> Unit)? = if (finishActivity) ({ finish() }) else null

private fun Context.toast(message: String?) {
    // A null or empty message shows no toast.
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * An ApiError with a null message falls back to the unknown-error text, the same as a null
 * ApiError.
 */
private fun Context.errorText(apiError: ApiError?): String = apiError?.message ?: getString(R.string.error_unknown)

// Plain messages

fun Activity.showMessage(message: String?, dismissible: Boolean = true) = snack(message, dismissible = dismissible)

/**
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.showMessage(message: String?) {
    activity?.showMessage(message)
}

fun showMessage(context: Context, message: String?, finishActivity: Boolean = false) {
    // With an Application context the message becomes a toast, and finishActivity has no effect.
    if (context is Activity) context.snack(message, onDismiss = context.finisher(finishActivity)) else context.toast(message)
}

fun showInfoMessage(context: Context, message: String?, finishActivity: Boolean = false) =
    showMessage(context, message, finishActivity)

/**
 * These names all show a default-type snackbar with no retry or dismiss handling.
 */
fun Activity.showInfoMessage(message: String?) = snack(message)

fun Activity.showInfo(message: String?) = snack(message)

fun Activity.showSuccessMessage(message: String?) = snack(message)

fun Activity.showSnackBar(message: String?) = snack(message)

fun Activity.showSnackbar(message: String?) = snack(message)

fun Fragment.showSnackbar(message: String?) {
    activity?.snack(message)
}

fun Activity.showSnackbarMessage(message: String?) = snack(message)

fun Activity.showNoticeSnackBar(message: String?) = snack(message)

fun Activity.showNotice(message: String?) = snack(message)

fun Activity.showResultMessage(message: String?) = snack(message)

/** Null falls back to the saved-changes text. */
fun Activity.showDefaultMessage(message: String?) =
    snack(message ?: getString(R.string.changes_have_been_saved_success))

// Warnings and errors

fun Activity.showWarning(message: String?) = snack(message, TYPE_WARNING)

/**
 * These names all show a warning-type snackbar.
 */
fun Activity.showWarningMessage(message: String?) = snack(message, TYPE_WARNING)

fun Activity.showValidationErrorMessage(message: String?) = snack(message, TYPE_WARNING)

fun Activity.showValidationMessage(message: String?) = snack(message, TYPE_WARNING)

fun Activity.showValidationError(message: String?, dismissible: Boolean = true) =
    snack(message, TYPE_WARNING, dismissible)

fun Activity.showErrorSnackbar(message: String?) = snack(message, TYPE_WARNING)

/** A null message shows the unknown-error text; with onRetry the bar gets a retry action. */
fun Activity.showErrorMessage(message: String?, dismissible: Boolean = true, onRetry: (() -> Unit)? = null) =
    snack(message ?: getString(R.string.error_unknown), TYPE_WARNING, dismissible, onRetry)

/**
 * Null becomes the unknown-error text, but "" still shows nothing on either path.
 */
fun showErrorMessage(context: Context, message: String?, finishActivity: Boolean = false) {
    val text = message ?: context.getString(R.string.error_unknown)
    if (context is Activity) context.snack(text, TYPE_WARNING, onDismiss = context.finisher(finishActivity)) else context.toast(text)
}

fun Activity.showError(message: String, dismissible: Boolean = true) = showErrorMessage(message, dismissible)

fun Activity.showError(error: ApiError?, action: (() -> Unit)? = null) = showApiError(error, action)

/** Shows the error through ErrorsUtil, with a retry action when onRetry is given. */
fun Activity.showApiError(apiError: ApiError?, onRetry: (() -> Unit)? = null) {
    // The retry is set before showError so that the shown error can offer it.
    ErrorsUtil.configure(this) {
        onRetry?.let { setRetry(it) }
        showError(apiError)
    }
}

fun Fragment.showApiError(apiError: ApiError?, onRetry: (() -> Unit)? = null) {
    activity?.showApiError(apiError, onRetry)
}

fun showApiError(context: Context, apiError: ApiError?, finishActivity: Boolean = false) {
    // An Activity with finishActivity false goes through ErrorsUtil. With finishActivity true, it
    // gets a warning snackbar that finishes on dismiss. Any other context gets a toast of the
    // error text.
    if (context is Activity && !finishActivity) context.showApiError(apiError)
    else showErrorMessage(context, context.errorText(apiError), finishActivity)
}

// Toasts

fun Activity.showToast(message: String?) = toast(message)

fun Fragment.showToast(message: String?) {
    // context is null when the fragment is detached, and then nothing is shown.
    context?.toast(message)
}

fun Activity.showErrorToast(message: String?) = toast(message ?: getString(R.string.error_unknown))

fun Fragment.showErrorToast(message: String?) {
    activity?.showErrorToast(message)
}

// Dialogs

fun Activity.showErrorDialog(errorBody: ApiError? = null, onRetry: (() -> Unit)? = null) =
    alert(errorText(errorBody), onRetry = onRetry)

fun Fragment.showErrorDialog(errorBody: ApiError? = null, onRetry: (() -> Unit)? = null) {
    activity?.showErrorDialog(errorBody, onRetry)
}

/**
 * For an Activity, a null message shows the unknown-error text; for other contexts a null message
 * shows nothing.
 */
fun showErrorDialog(context: Context, message: String?, finishActivity: Boolean = false) {
    if (context is Activity) context.alert(message, onDismiss = context.finisher(finishActivity))
    else context.toast(message)
}

/**
 * onClick runs only from the OK button, not on dismiss.
 */
fun Activity.showApiErrorDialog(apiError: ApiError?, onClick: (() -> Unit)? = null) =
    alert(errorText(apiError), onOk = onClick)

/**
 * Not cancelable by default, unlike the other alerts here.
 */
fun Activity.showApiErrorAlert(apiError: ApiError?, isCancelable: Boolean = false) =
    alert(errorText(apiError), cancelable = isCancelable)

fun Activity.showApiErrorMessage(apiError: ApiError?, isCancelable: Boolean = false) =
    alert(errorText(apiError), cancelable = isCancelable)

/**
 * Shows Retry and Cancel; only Retry calls onRetryClick.
 */
fun Activity.showRetryDialog(apiError: ApiError?, onRetryClick: () -> Unit) =
    alert(errorText(apiError), onRetry = onRetryClick)

fun Activity.showAlert(message: String?) = alert(message)

fun Activity.showAlertMessage(message: String?) = alert(message)

fun Activity.showErrorActionAlert(message: String?) = alert(message)

/**
 * A null message falls back to the general-error text rather than the unknown-error text.
 */
fun Activity.showDialog(message: String?) = alert(message ?: getString(R.string.error_general))

/** Sets the title and the message from string resources. */
fun AlertDialog.Builder.setStyledMessage(@StringRes title: Int, @StringRes message: Int): AlertDialog.Builder =
    setTitle(title).setMessage(message)
