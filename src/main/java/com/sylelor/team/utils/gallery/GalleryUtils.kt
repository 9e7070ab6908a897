/*
 * Lets the user pick documents through the system content picker and turns the picked content URIs
 * into files in the app cache. registerForFiles returns a launcher, and launchPicker must be given
 * that launcher to start the picker. Each result is then copied file by file through copyToCache.
 * Every copied file gets its own random folder under cacheDir/picked, so two picks with the same
 * display name don't overwrite each other.
 */
package com.sylelor.team.utils.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File
import java.util.UUID

object GalleryUtils {
    /**
     * Registers a document picker; the picked items are copied into the cache and passed on as
     * files (an empty list when cancelled). Must be called before the caller is created.
     */
    fun registerForFiles(caller: ActivityResultCaller, onPicked: ActivityResultCallback<List<File>>): ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val context = caller as? Context ?: (caller as Fragment).requireContext()
            val data = result.data
            val uris = when {
                // A cancelled pick or a missing intent still calls onPicked, with an empty list.
                result.resultCode != Activity.RESULT_OK || data == null -> emptyList()
                // A multiple selection arrives in clipData; a single pick arrives in data.data.
                data.clipData != null -> data.clipData!!.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                else -> listOfNotNull(data.data)
            }
            // Items that fail to copy are dropped, so the list can be shorter than the number
            // picked.
            onPicked.onActivityResult(uris.mapNotNull { copyToCache(context, it) })
        }

    fun launchPicker(launcher: ActivityResultLauncher<Intent>, mimeTypes: Array<String>, allowMultiple: Boolean) =
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        )

    private fun copyToCache(context: Context, uri: Uri): File? = try {
        // Only the last path segment of DISPLAY_NAME is kept, so "a/b/photo.jpg" becomes
        // "photo.jpg". An empty name, ".", ".." or a missing name becomes file_ followed by the
        // current millis.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file_${System.currentTimeMillis()}"
        val file = File(File(context.cacheDir, "picked/${UUID.randomUUID()}").apply { mkdirs() }, name)
        // When no input stream opens, nothing is written, and the exists check then returns null.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.takeIf { it.exists() }
    } catch (e: Exception) {
        null
    }
}
