/*
 * Gates remote clock actions on device location and offers the user ways to fix it.
 * requireLocationEnabled checks whether the GPS or network provider is on. It then either runs the
 * caller's action at once or shows a rationale dialog that leads to the system location settings.
 * locationPermissionsDeniedRationale builds a similar dialog without showing it; that dialog opens
 * this app's details page in system settings, where permissions can be granted.
 */
package com.sylelor.team.schedule.remoteclock

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.sylelor.team.R
import com.sylelor.team.views.ui.RationaleDialog

object RemoteClockUtil {

    /**
     * True when either provider is enabled; one is enough, so a device with only network location
     * still passes.
     */
    private fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    private fun locationServiceDisabledRationale(context: Context): RationaleDialog {
        return RationaleDialog.newInstance(
            title = context.getString(R.string.location_service_disabled_rationale_title),
            message = context.getString(R.string.location_service_disabled_rationale_description),
            positiveButtonText = context.getString(R.string.go_to_settings_button_text),
            onPositiveButtonClicked = { dialog, _ ->
                dialog.dismiss()
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )
    }

    /**
     * Runs onServiceEnabled synchronously only when location is on. Otherwise it shows the dialog
     * under the given tag and the action is not run, so callers have to invoke this again after
     * the user returns from settings.
     */
    fun requireLocationEnabled(
        context: Context,
        fragmentManager: FragmentManager,
        tag: String,
        onServiceEnabled: () -> Unit,
    ) {
        if (isLocationServiceEnabled(context)) {
            onServiceEnabled()
        } else {
            locationServiceDisabledRationale(context).show(fragmentManager, tag)
        }
    }

    fun locationPermissionsDeniedRationale(context: Context): RationaleDialog {
        return RationaleDialog.newInstance(
            title = context.getString(R.string.location_permissions_rationale_title),
            message = context.getString(R.string.location_permissions_rationale_description),
            positiveButtonText = context.getString(R.string.go_to_settings_button_text),
            onPositiveButtonClicked = { dialog, _ ->
                dialog.dismiss()
                val packageUri = Uri.parse("package:${context.packageName}")
                val goToPermissionSettingsIntent = Intent().apply {
                    // The package URI targets this app's own details screen. NEW_TASK lets
                    // startActivity work from a context that is not an activity, and the other two
                    // flags keep the settings screen out of the back stack and the recents list.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = packageUri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                context.startActivity(goToPermissionSettingsIntent)
            }
        )
    }
}
