/*
 * Result of a cache read: a status plus data, which the factories leave null unless the status is
 * SUCCESS; a SUCCESS may still carry a null value.
 */
package com.sylelor.team.di.cache

data class CacheResponse<DATA>(val status: CacheStatus, private val data: DATA?) {

    private val isExpiredOrEmpty: Boolean = status == CacheStatus.EXPIRED || status == CacheStatus.EMPTY

    fun getData() = data

    companion object {
        fun <T> empty() = CacheResponse<T>(CacheStatus.EMPTY, null)
        fun <T> expired() = CacheResponse<T>(CacheStatus.EXPIRED, null)
        fun <T> success(data: T) = CacheResponse<T>(CacheStatus.SUCCESS, data)
    }
}
