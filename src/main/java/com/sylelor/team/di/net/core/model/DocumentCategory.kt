/*
 * Lists the document categories; only GFE exists.
 */
package com.sylelor.team.di.net.core.model

enum class DocumentCategory {
    GFE
}
