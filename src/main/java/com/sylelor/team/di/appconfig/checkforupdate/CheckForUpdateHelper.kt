/*
 * Shows an "update available" dialog when the config's latest version is newer than this build,
 * and publishes the dialog's state on a BehaviorSubject. The singleton registers for activity
 * lifecycle callbacks. On each resume it records the activity and posts a recheck of the last
 * config that produced a dialog. On each pause it dismisses the dialog, so a dialog only lives
 * while its activity is in the foreground. checkForUpdate asks shouldShowUpdate whether to build a
 * dialog: a forced update offers only an Update button, and an optional one also offers Later.
 * Status changes are deduplicated before emission.
 */
package com.sylelor.team.di.appconfig.checkforupdate

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.sylelor.team.R
import com.sylelor.team.di.lifecycle.DefaultActivityLifecycleCallbacks
import com.sylelor.team.models.AppConfig
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.subjects.BehaviorSubject
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Singleton
import timber.log.Timber
import javax.inject.Inject

@Singleton
class CheckForUpdateHelper @Inject constructor(@ApplicationContext context: Context) : DefaultActivityLifecycleCallbacks {
    /**
     * Last config that led to a dialog; it is replayed on each resume, and its isForceUpdate lets
     * a newly forced config replace an optional dialog.
     */
    private var appConfig: AppConfig? = null
    /**
     * Most recently resumed activity; it is never cleared here, so it can point to a paused
     * activity until the next resume.
     */
    private var activity: Activity? = null
    private var dialog: AlertDialog? = null
    /**
     * Replays the latest status to new subscribers; it starts empty, so nothing is replayed before
     * the first updateStatus.
     */
    private val statusSubject: BehaviorSubject<UpdateDialogStatus> = BehaviorSubject.create()
    /**
     * Last emitted status, used to skip repeated emissions and to keep NoUpdate from overwriting
     * DialogDismissed.
     */
    private var status: UpdateDialogStatus? = null

    /**
     * Never reset here, so an optional update is offered at most once per process even though
     * pausing dismisses it; forced dialogs are recreated whenever dialog is null.
     */
    private var optionalDialogShown = false

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Returns null without a live activity. Because the dialog is not cancelable, back or an
     * outside tap cannot close it; a forced dialog goes away only on pause or replacement.
     */
    private fun createDialog(forceUpdate: Boolean): AlertDialog? {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return null
        }
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setTitle(activity.getString(R.string.check_for_update_dialog_title_update_available))
        alertDialogBuilder.setMessage(activity.getString(R.string.check_for_update_dialog_message))
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.check_for_update_dialog_update_button)) { dialog, which -> onUpdateClick(dialog, which) }
        if (!forceUpdate) {
            alertDialogBuilder.setNegativeButton(activity.getString(R.string.common_later)) { dialog, which -> onLaterClick(dialog, which) }
        }
        return alertDialogBuilder.create()
    }

    /**
     * Update does not dismiss the dialog; starting the store activity pauses this one, which
     * dismisses it, and a forced dialog is rebuilt on the next resume.
     */
    private fun onUpdateClick(dialog: DialogInterface?, which: Int) {
        openPlayStore()
    }

    /**
     * Later leaves optionalDialogShown true, so rechecks do not reopen the dialog and
     * checkForUpdate keeps DialogDismissed rather than reporting NoUpdate.
     */
    private fun onLaterClick(dialog: DialogInterface?, which: Int) {
        dismissDialog()
        updateStatus(UpdateDialogStatus.DialogDismissed)
    }

    private fun isNewerVersion(serverVersionNumber: String?): Boolean {
        // Version of this build
        val localVersionSplit = "1.9.3".split(".")
        val serverVersionSplit = serverVersionNumber?.split(".")
        // Both versions are given the same number of parts (missing ones are 0), each part is
        // padded to two digits and joined into one number, e.g. "1.9.3" gives "010903" = 10903,
        // "1.10.0" gives 11000 and "2.0" gives 20000, which count as newer. A non-numeric part
        // makes toInt throw.
        val partCount = maxOf(localVersionSplit.size, serverVersionSplit?.size ?: 0)
        val decimalFormat: NumberFormat = DecimalFormat("00")
        val localVersionParsedFormat = localVersionSplit.plus(List(partCount - localVersionSplit.size) { "0" }).map { decimalFormat.format(it.toInt()) }.joinToString("").toInt()
        // A null server version counts as not newer; equal versions produce equal numbers and also
        // return false.
        return if (serverVersionSplit == null) {
            false
        } else {
            val serverVersionParsedFormat = serverVersionSplit.plus(List(partCount - serverVersionSplit.size) { "0" }).map { decimalFormat.format(it.toInt()) }.joinToString("").toInt()
            return serverVersionParsedFormat > localVersionParsedFormat
        }
    }

    /**
     * Exceptions from building or starting the intent, such as no app able to handle the view
     * intent, are caught, shown as a message and logged.
     */
    private fun openPlayStore() {
        try {
            val openPlayStoreIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity?.packageName}"))
            activity?.startActivity(openPlayStoreIntent)
        } catch (e: Exception) {
            activity?.let { activity ->
                activity.showMessage(activity.getString(R.string.common_no_service_available))
            }
            Timber.e(e)
        }
    }

    /**
     * DialogShown is a data class, so DialogShown(true) after DialogShown(true) is suppressed,
     * while DialogShown(false) followed by DialogShown(true) emits.
     */
    private fun updateStatus(status: UpdateDialogStatus) {
        if (status == this.status) {
            return
        }

        this.status = status
        statusSubject.onNext(status)
    }

    private fun recheckPendingUpdate() {
        appConfig?.let(::checkForUpdate)
    }

    /**
     * Example: an optional dialog was stored and a forced config arrives, so the first branch
     * shows it even with a dialog up. Forced after forced shows only once pause has cleared the
     * dialog. With no stored config, null == false is false.
     */
    private fun shouldShowUpdate(appConfig: AppConfig): Boolean {
        val isForceUpdate = appConfig.isForceUpdate
        val latestVersion = appConfig.latestVersion
        // New force update should override already shown dialog
        val shouldShowForcedUpdate = this.appConfig?.isForceUpdate == false && isForceUpdate
        return when {
            shouldShowForcedUpdate -> isNewerVersion(latestVersion)
            isForceUpdate -> isNewerVersion(latestVersion) && dialog == null
            else -> isNewerVersion(latestVersion) && !optionalDialogShown
        }
    }

    fun observeUpdateDialogStatus(): BehaviorSubject<UpdateDialogStatus> = statusSubject

    fun checkForUpdate(appConfig: AppConfig) {
        // When not showing a dialog, an open dialog is reported with the new config's force flag;
        // otherwise NoUpdate is reported unless the user chose Later.
        if (!shouldShowUpdate(appConfig)) {
            if (dialog != null) {
                updateStatus(UpdateDialogStatus.DialogShown(appConfig.isForceUpdate))
            } else if (status != UpdateDialogStatus.DialogDismissed) {
                updateStatus(UpdateDialogStatus.NoUpdate)
            }
            return
        }

        // The previous dialog is dismissed before it is replaced, for example when an optional
        // dialog is upgraded to a forced one; storing the config lets resume rechecks reuse it.
        dialog?.dismiss()
        this.appConfig = appConfig

        dialog = if (appConfig.isForceUpdate) {
            createDialog(true)
        } else {
            optionalDialogShown = true
            createDialog(false)
        }

        dialog?.show()
        updateStatus(UpdateDialogStatus.DialogShown(appConfig.isForceUpdate))
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        this.activity = activity
        // Posting runs the recheck in a later main-looper message, after this callback has
        // returned.
        Handler(Looper.getMainLooper()).post { recheckPendingUpdate() }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // No status is emitted here, so status stays DialogShown until the next checkForUpdate.
        dismissDialog()
    }

    companion object
}
