/*
 * Names the attachment file kinds. Gson reads them from JSON through @SerializedName, and from()
 * builds them from a raw extension string. Several image and video extensions fold into IMAGE and
 * VIDEO.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AttachmentExtension : Parcelable {
    @SerializedName("doc") DOC,
    @SerializedName("docx") DOCX,
    @SerializedName("pdf") PDF,
    @SerializedName("ppt") PPT,
    @SerializedName("pptx") PPTX,
    @SerializedName("xls") XLS,
    @SerializedName("xlsx") XLSX,
    @SerializedName("txt") TXT,
    /**
     * Gson writes IMAGE as "jpeg" and VIDEO as "mp4", but reads any alternate name as the same
     * constant.
     */
    @SerializedName(value = "jpeg", alternate = ["png", "jpg", "heif", "heic"]) IMAGE,
    @SerializedName(value = "mp4", alternate = ["mov", "m4v", "x-ms-wmv", "avi", "hevc"]) VIDEO;

    companion object {
        fun from(extensionString: String): AttachmentExtension {
            // Lower-cases with Locale.ROOT so the match does not depend on the device locale. For
            // example, "PNG" gives IMAGE, while an unlisted string such as "zip" throws
            // IllegalArgumentException.
            return when (extensionString.lowercase(Locale.ROOT)) {
                "jpeg", "png", "jpg", "heif", "heic" -> IMAGE
                "pdf" -> PDF
                "doc" -> DOC
                "docx" -> DOCX
                "ppt" -> PPT
                "pptx" -> PPTX
                "xls" -> XLS
                "xlsx" -> XLSX
                "mp4", "mov", "m4v", "x-ms-wmv", "avi", "hevc" -> VIDEO
                "txt" -> TXT
                else -> throw IllegalArgumentException("Cannot create AttachmentExtension. $extensionString isn't one")
            }
        }
    }
}
