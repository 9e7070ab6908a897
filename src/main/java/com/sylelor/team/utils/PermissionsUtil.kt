/*
 * Checks the runtime permissions needed for camera, gallery and location features, and reports the
 * outcome through two callbacks: onPermitted when nothing is missing, or a missing-permission
 * callback with the names to request. Each public check method asks a private missing* helper for
 * the ungranted permissions, and those helpers call ContextCompat.checkSelfPermission once per
 * permission. The object holds no state, so checks can run in any order and be repeated.
 * Requesting the reported permissions and handling the user's answer is left to the caller.
 */
package com.sylelor.team.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionsUtil {

    @JvmStatic
    fun checkCameraPermissions(
        context: Context,
        onPermitted: () -> Unit,
        onMissingPermissions: (permissionsToBeRequested: Array<String>) -> Unit
    ) {
        // On Android 11 and later only CAMERA can appear here, while earlier versions may also add
        // WRITE_EXTERNAL_STORAGE, so the array holds zero, one or two names.
        val missing = missingCameraAndStoragePermissions(context)
        if (missing.isNotEmpty()) {
            onMissingPermissions(missing)
        } else {
            onPermitted()
        }
    }

    @JvmStatic
    fun checkReadStoragePermission(context: Context, onPermitted: () -> Unit, onMissingPermission: (permissionToBeRequested: String) -> Unit) {
        // An empty string means nothing is missing, either because the permission is granted or
        // because the device runs Android 13 or later.
        val missingPermission = missingReadStoragePermission(context)
        if (missingPermission.isNotEmpty()) {
            onMissingPermission(missingPermission)
        } else {
            onPermitted()
        }
    }

    /**
     * Picking from the gallery needs only READ_EXTERNAL_STORAGE, and only before Android 13.
     */
    @JvmStatic
    fun checkGalleryPermissions(
        context: Context,
        onPermitted: () -> Unit,
        onMissingPermissions: (permissionsToBeRequested: Array<String>) -> Unit
    ) = checkReadStoragePermission(context, onPermitted) { onMissingPermissions(arrayOf(it)) }

    /**
     * Takes the same parameters as the other check methods but never reads the context and always
     * calls onPermitted, so onMissingPermissions is never invoked.
     */
    @JvmStatic
    fun checkNoPermissions(
        context: Context,
        onPermitted: () -> Unit,
        onMissingPermissions: (permissionsToBeRequested: Array<String>) -> Unit
    ) {
        return onPermitted()
    }

    @JvmStatic
    fun checkLocationPermissions(
        context: Context,
        onPermitted: () -> Unit,
        onMissingPermissions: (permissionsToBeRequested: Array<String>) -> Unit

    ) {
        // Both location permissions are reported together whenever either one is not granted.
        val missing = missingLocationPermissions(context)
        if (missing.isNotEmpty()) {
            onMissingPermissions(missing)
        } else {
            onPermitted()
        }
    }

    @JvmStatic
    private fun missingCameraAndStoragePermissions(context: Context): Array<String> {
        val permissionsToBeRequested: MutableList<String> = mutableListOf()

        // Android 11 (R) and later leave out WRITE_EXTERNAL_STORAGE. For example, on Android 10
        // with nothing granted the result is [CAMERA, WRITE_EXTERNAL_STORAGE], while on Android 12
        // it is [CAMERA].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!hasCameraPermission(context)) {
                permissionsToBeRequested.add(Manifest.permission.CAMERA)
            }
        } else {
            if (!hasCameraPermission(context)) {
                permissionsToBeRequested.add(Manifest.permission.CAMERA)
            }
            if (!hasWriteStoragePermission(context)) {
                permissionsToBeRequested.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        return permissionsToBeRequested.toTypedArray()
    }

    private fun missingReadStoragePermission(context: Context): String {
        // The empty string is the "nothing missing" value that checkReadStoragePermission tests
        // with isNotEmpty. From Android 13 (TIRAMISU) READ_EXTERNAL_STORAGE is never reported,
        // whatever its grant state.
        return if (isPreAndroid13() && !hasReadStoragePermission(context)) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            ""
        }
    }

    private fun missingLocationPermissions(context: Context): Array<String> {
        val permissionsToBeRequested = mutableListOf<String>()
        // hasLocationPermissions is true only when both are granted, so a user who granted only
        // coarse location still gets both names back: [ACCESS_COARSE_LOCATION,
        // ACCESS_FINE_LOCATION].
        if (!hasLocationPermissions(context)) {
            permissionsToBeRequested.addAll(
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
        return permissionsToBeRequested.toTypedArray()
    }

    private fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasLocationPermissions(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasReadStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWriteStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * TIRAMISU is API level 33, Android 13.
     */
    private fun isPreAndroid13(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    }
}
