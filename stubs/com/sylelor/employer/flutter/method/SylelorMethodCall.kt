// Stand-in for the maker's Flutter bridge library (not served): a channel call with typed access to its arguments.
package com.sylelor.employer.flutter.method

import com.google.gson.Gson
import io.flutter.plugin.common.MethodCall

class SylelorMethodCall(private val call: MethodCall) {
    val method: String get() = call.method

    /** The call as Dart sent it: its name and raw arguments (maps, lists, strings, numbers). */
    fun toDart(): DartCall = DartCall(call.method, call.arguments)

    class DartCall(val method: String, private val arguments: Any?) {
        fun arguments(): Any? = arguments
    }

    /** Arguments sent as a JSON string or as a map, read into [type]; null when absent or unreadable. */
    fun <T> toDataClass(type: Class<T>): T? {
        val args = call.arguments ?: return null
        val gson = Gson()
        return try {
            gson.fromJson(args as? String ?: gson.toJson(args), type)
        } catch (e: Exception) {
            null
        }
    }
}
