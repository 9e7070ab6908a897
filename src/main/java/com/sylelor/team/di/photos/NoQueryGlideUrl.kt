/*
 * Gives Glide a cache key with everything from the first "?" removed. For example, "a/b?x=1" and
 * "a/b?x=2" share the cache entry for "a/b".
 */
package com.sylelor.team.di.photos

import com.bumptech.glide.load.model.GlideUrl

class NoQueryGlideUrl(private val url: String) : GlideUrl(url) {

    private fun stripQuery(url: String) = if (url.contains("?")) {
        url.substring(0, url.indexOf("?"))
    } else {
        url
    }

    override fun getCacheKey(): String {
        return stripQuery(url)
    }
}
