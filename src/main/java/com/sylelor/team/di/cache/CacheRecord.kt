/*
 * Wraps a cached value with its save time and timeout in milliseconds, so readers can tell whether
 * it expired.
 */
package com.sylelor.team.di.cache

import com.google.gson.annotations.SerializedName

class CacheRecord<T>(
    @SerializedName("value") private val value: T?,
    @SerializedName("timeOut") private val timeOut: Long
){
    /**
     * Set when a record is built; when Gson reads a stored record, the JSON value is used, so
     * timeOut 60000 expires 60 s after the original save.
     */
    @SerializedName("timeStamp") private val timeStamp: Long = System.currentTimeMillis()

    fun getValue(): T? = value

    // A negative timeout means the record never expires.
    fun isExpired(): Boolean = if (timeOut < 0) false else {
        System.currentTimeMillis() - timeStamp >= timeOut
    }
}
