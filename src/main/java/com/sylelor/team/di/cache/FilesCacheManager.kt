/*
 * Contract for saving files and bitmaps to a cache directory, returning a record name for later
 * lookup or deletion.
 */
package com.sylelor.team.di.cache

import android.graphics.Bitmap
import io.reactivex.Single
import java.io.File

interface FilesCacheManager {
    fun saveFile(file: File): Single<String>
    fun fileFor(recordName: String): File
    fun deleteFile(recordName: String)
    fun saveBitmap(bitmap: Bitmap): Single<String>
}
