/*
 * Extension that renders a mutable element list through CommsHubHtmlUtils.toHtml.
 */
package com.sylelor.team.commshub.utils

import com.sylelor.team.di.net.commshub.models.CommsHubMessageContentElement

fun MutableList<CommsHubMessageContentElement>.toHtml(): String {
   return CommsHubHtmlUtils.toHtml(this)
}
