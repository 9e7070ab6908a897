/*
 * Holds the state of a feed post being composed: the message text, the attached image files, a
 * loading flag and whether the post can be submitted. Camera and gallery images are decoded on the
 * app executor, saved to the cache as files and appended to a FilesList, and the adapter then gets
 * URIs of a snapshot copy on the UI thread. FilesList and updateMessage both recompute canSubmit,
 * which is true when there is at least one file or a non-empty message. Background and UI threads
 * reach the list under a lock on the list itself, and buildMessageMedia packages the message,
 * brand id and a copy of the files.
 */
package com.sylelor.team.feed.post

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.sylelor.team.R
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.feed.model.MessageMedia
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.BitmapUtils
import com.sylelor.team.utils.extensions.runOnAppExecutor
import com.sylelor.team.utils.extensions.toLongOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File

import javax.inject.Inject
@HiltViewModel
class CreatePostViewModel @Inject constructor(
    membersManager: TeamMembersManager,
    brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Read once at construction. A null brand is handled by the nameDisplayMode default and by the
     * toLongOrZero conversion in buildMessageMedia.
     */
    private val brand = brandsManager.getSelectedBrand()
    private val membersData = MutableLiveData<Member?>()
    val members: LiveData<Member?> = membersData

    private val canSubmitData = MutableLiveData<Boolean>()
    val canSubmit: LiveData<Boolean> = canSubmitData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    /**
     * Declared inner so its overrides can call the enclosing updateCanSubmit. add, addAll and
     * removeAt each recompute canSubmit after changing the list.
     */
    inner class FilesList : ArrayList<File>() {
        override fun add(element: File): Boolean {
            val result = super.add(element)
            updateCanSubmit()
            return result
        }

        override fun addAll(elements: Collection<File>): Boolean {
            val result = super.addAll(elements)
            updateCanSubmit()
            return result
        }

        override fun remove(element: File): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): File {
            val result = super.removeAt(index)
            updateCanSubmit()
            return result
        }

        val totalSize: Long
            get() {
                // Lengths are summed as a Double and truncated to Long at the end. File.length()
                // gives 0 for a file that no longer exists.
                var tot = 0.0
                // Locks the list so the sum sees consistent contents while executor threads may be
                // adding files.
                synchronized(this) {
                    forEach {
                        tot += it.length()
                    }
                }

                return tot.toLong()
            }
    }

    private val filesData = MutableLiveData<FilesList>()
    val files: LiveData<FilesList> = filesData


    init {
        // Set here so files.value is non-null for the !! reads in totalSize, getFileCount and
        // removeImage.
        filesData.value = FilesList()
        canSubmitData.value = false
        membersData.value = membersManager.currentMember
    }



    /**
     * Runs on executor threads. Bitmaps whose cache save returns null are skipped, and the rest go
     * in through a single addAll, so canSubmit is recomputed once per batch.
     */
    private fun processBitmaps(activity: CreatePostActivity, photosAdapter: PhotosAdapter, bitmaps: List<Bitmap>) {
        val imageFiles = mutableListOf<File>()
        bitmaps.forEach {
                val file = BitmapUtils.saveBitmapToCache(activity, it)
                if (file != null) {
                    imageFiles.add(file)
                }
            }
        addImages(imageFiles)

        ThreadUtils.runOnUiThread {
            // Passes a snapshot, so the adapter never holds the live, mutable list.
            photosAdapter.submitList(copyFiles().map { Uri.fromFile(it) })
        }
    }

    fun addImages(images: Collection<File>) {
        // Locks the list while adding. If filesData has no value, nothing is added.
        filesData.value?.let { synchronized(it) { it.addAll(images) } }
    }

    private var message: String = ""

    private fun updateCanSubmit() {
        // Uses postValue because callers run on both executor and UI threads. For example, no
        // files with message "hi" gives true, while no files with an empty message gives false.
        canSubmitData.postValue((files.value?.isNotEmpty() == true) || message.isNotEmpty())
    }

    private fun getFileList(): ArrayList<File> {
        val list = ArrayList<File>()
        if (files.value?.isNotEmpty() == true) {
            list.addAll(copyFiles())
        }

        return list
    }

    val nameDisplayMode: EmployeeSideNameDisplayMode
        get() = brand?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    private fun copyFiles(): ArrayList<File> {
        val list = ArrayList<File>()
        // The copy is taken under the same lock that writers use.
        files.value?.let { synchronized(it) { list.addAll(it.toList()) } }

        return list
    }

    fun getImagesFromCamera(activity: CreatePostActivity, photosAdapter: PhotosAdapter, outputFileUri: Uri) {
        runOnAppExecutor {
            loadingData.postValue(true)
            val bitmap = BitmapUtils.decodeSampledBitmap(activity, outputFileUri, 480, 800)

            // Each null result (decode, then cache save) ends the flow with loading reset to false
            // and nothing added.
            bitmap?.let { bitmap ->
                val file = BitmapUtils.saveBitmapToCache(activity, bitmap)

                file?.let { f ->
                    val size = totalSize + f.length()
                    // 7 MB attachment limit
                    if (size <= 7340032L) {
                        // The saved file is decoded back, and processBitmaps then writes it to the
                        // cache again, so the file added to the list is a second cache file.
                        val files = listOf(BitmapFactory.decodeFile(f.path))
                        processBitmaps(activity, photosAdapter, files)
                        loadingData.postValue(false)
                    } else {
                        activity.showErrorDialog(activity.getString(R.string.maximum_feed_attachment_size_message))
                        loadingData.postValue(false)
                    }
                } ?: run {
                    loadingData.postValue(false)
                }
            } ?: run {
                loadingData.postValue(false)
            }
        }
    }

    /**
     * Each URI that decodes is kept. URIs whose decode returns null are dropped, and all kept
     * bitmaps are handled as one batch.
     */
    fun getImagesFromGallery(activity: CreatePostActivity, photosAdapter: PhotosAdapter, resultURIs: List<Uri>) {
        runOnAppExecutor {
            loadingData.postValue(true)
            val bitmaps = ArrayList<Bitmap>()
            for (uri in resultURIs) {
                val bitmap = BitmapUtils.decodeSampledBitmap(activity, uri, 480, 800)
                bitmap?.let {
                    bitmaps.add(it)
                }
            }
            processBitmaps(activity, photosAdapter, bitmaps)
            loadingData.postValue(false)
        }
    }

    val totalSize: Long
        get() = files.value!!.totalSize

    fun buildMessageMedia(): MessageMedia {
        val media = MessageMedia()
        media.message = message
        // The id goes through toLongOrZero before toString, so a null brand still yields a string
        // id.
        media.brandId = brand?.id.toLongOrZero().toString()
        // A copy, so the media does not change when the composer's list changes later.
        media.files = getFileList()
        return media
    }

    fun getFileCount(): Int = files.value!!.size

    fun removeImage(uri: Uri, photosAdapter: PhotosAdapter) {
        // Throws if no file matches the given uri
        synchronized(files.value!!) {
            files.value?.withIndex()?.first { (_, value) ->
                uri == Uri.fromFile(value)
            }?.let {
                // Removes by index, so FilesList.removeAt recomputes canSubmit.
                filesData.value?.removeAt(it.index)
            }
        }

        ThreadUtils.runOnUiThread {
            photosAdapter.submitList(copyFiles().map { Uri.fromFile(it) })
        }
    }

    fun updateMessage(value: String) {
        message = value
        // Typing alone can enable or disable submission when no files are attached.
        updateCanSubmit()
    }
}
