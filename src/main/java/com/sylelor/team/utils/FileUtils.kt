/*
 * Holds private helpers for ordering files by name and for filtering out hidden entries.
 */
package com.sylelor.team.utils

import java.io.File
import java.io.FileFilter
import java.util.Comparator
import java.util.Locale

object FileUtils {
    private val tag = FileUtils::class.java.simpleName

    /**
     * Orders by lowercased name under Locale.ROOT, so case is ignored whatever the device
     * language.
     */
    private var fileNameComparator = Comparator<File> { file1,file2 ->
        compareByName(file1,file2)
    }

    private fun compareByName(file1: File, file2: File): Int {
        val x1 = file1.name.lowercase(Locale.ROOT)
        val x2 = file2.name.lowercase(Locale.ROOT)
        return x1.compareTo(x2)
    }

    private fun isVisibleDirectory(file: File): Boolean {
        // Names starting with a dot count as hidden and are excluded.
        return file.isDirectory && !file.name.startsWith(".")
    }

    private fun isVisibleFile(file: File): Boolean {
        return file.isFile && !(file.name.startsWith("."))
    }

    /**
     * Accepts plain files only; directories go through directoryFilter.
     */
    private var fileFilter = FileFilter { file ->
        isVisibleFile(file)
    }

    private var directoryFilter = FileFilter { file ->
        isVisibleDirectory(file)
    }
}
