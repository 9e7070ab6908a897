/*
 * Callbacks the image preview overlay calls when its two buttons are tapped.
 */
package com.sylelor.team.commshub.preview

interface CommsHubImagePreviewHandler {
    fun close()
    fun onDownload()
}
