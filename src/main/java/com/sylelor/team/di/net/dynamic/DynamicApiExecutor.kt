package com.sylelor.team.di.net.dynamic

import io.reactivex.Single
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Used for API requests done by using URLs dynamically or that change over time.
 * The source of the URL can vary and can also be changed over time.
 */
interface DynamicApiExecutor {

    /**
     * Returns Single<*>, so the emitted type is set only by typeOfT at runtime.
     */
    fun executeRequest(
        url: String,
        typeOfT: Type,
        json: JSONObject? = null
    ): Single<*>
}
