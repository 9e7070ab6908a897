/*
 * Fixed set of document kinds, each pairing a numeric id with a display-name string resource and
 * an icon drawable.
 */
package com.sylelor.team.more.mydocuments.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class DocumentType(val id: Int, @StringRes var nameRes: Int, @DrawableRes val icon: Int) {
    GFE(1, R.string.my_documents_gfe_name, R.drawable.ic_file_description),
    RS(2, R.string.my_documents_rs_name, R.drawable.ic_file_description)
}
