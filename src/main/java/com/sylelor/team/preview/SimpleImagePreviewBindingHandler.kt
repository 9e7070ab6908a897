/*
 * Single callback that lets a simple image preview close itself.
 */
package com.sylelor.team.preview

interface SimpleImagePreviewBindingHandler {

    fun close()

}
