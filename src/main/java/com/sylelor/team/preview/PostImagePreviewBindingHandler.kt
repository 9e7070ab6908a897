/*
 * Callbacks for closing the preview, opening a post, or showing its image.
 */
package com.sylelor.team.preview

interface PostImagePreviewBindingHandler {

    fun close()

    fun openPost(id: Long)

    fun showPostImage(postId: Long, showKB: Boolean)

}
