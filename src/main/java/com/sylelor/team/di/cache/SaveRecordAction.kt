/*
 * One deferred write of a value, wrapped in a CacheRecord, into a controller's preferences.
 */
package com.sylelor.team.di.cache

import java.lang.reflect.Type

internal class SaveRecordAction : () -> Unit {

    lateinit var controller: PreferencesCacheController
        internal set
    lateinit var key: String
        internal set
    var value: Any? = null
        internal set
    var timeOut: Long = 0L
        internal set
    lateinit var type: Type
        internal set

    /**
     * Every lateinit field must be set before invoke or it throws; the record's timestamp is taken
     * at invoke time, not when the action was built.
     */
    override fun invoke() = with(controller) {
        val editor = preferences.edit()
        editor.putString(key, gson.toJson(CacheRecord(value, timeOut), type))
        editor.apply()
    }
}
