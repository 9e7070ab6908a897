/*
 * Validates the map arguments of Flutter's sendEvent and trackScreenView calls and passes a name
 * plus string-only properties to BrasaRioManager. Both branches have the same shape: check that
 * the arguments are a map, require a non-empty name, flatten the properties, call the manager,
 * then answer success with null. Each early return leaves onMethodCall right after its error
 * reply, so no later step runs.
 */
package com.sylelor.team.flutter.methods

import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.brasario.BrasaRioManager
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

/**
 * Forwards Brasario events and screen views from Flutter. Bad input is answered with an error
 * code and is not thrown.
 */
class BrasarioFlutterMethodHandler(
    private val brasaRioManager: BrasaRioManager
) : SylelorMethodChannelCallHandler {

    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "sendEvent" -> {
                try {
                    val arguments = call.toDart().arguments()
                    if (arguments !is Map<*, *>) {
                        result.error("INVALID_ARGUMENTS", "Arguments must be a Map", null)
                        return
                    }

                    // A non-string eventName fails the cast and is reported as missing, the same
                    // as an absent or empty one.
                    val eventName = arguments["eventName"] as? String
                    if (eventName.isNullOrEmpty()) {
                        result.error("MISSING_EVENT_NAME", "eventName is required", null)
                        return
                    }

                    val properties = mutableMapOf<String, String>()
                    // A properties value that is not a map counts as no properties. Keys that are
                    // not strings are skipped, and every value is turned into text with toString,
                    // so null becomes the string null; e.g. {count: 3, 7: x, flag: null} yields
                    // {count: "3", flag: "null"}.
                    val rawProperties = arguments["properties"] as? Map<*, *>
                    if (rawProperties != null) {
                        for ((key, value) in rawProperties) {
                            if (key is String) {
                                properties[key] = value.toString()
                            }
                        }
                    }

                    brasaRioManager.trackEventByName(eventName, properties)
                    result.success(null)
                } catch (e: Exception) {
                    // Any exception from argument handling or the manager is logged at debug level
                    // and reported with its message under EVENT_ERROR.
                    Timber.d(e, "Error sending Brasario event")
                    result.error("EVENT_ERROR", "Failed to send event: ${e.message}", null)
                }
            }

            "trackScreenView" -> {
                try {
                    val arguments = call.toDart().arguments()
                    if (arguments !is Map<*, *>) {
                        result.error("INVALID_ARGUMENTS", "Arguments must be a Map", null)
                        return
                    }

                    val screenName = arguments["screenName"] as? String
                    if (screenName.isNullOrEmpty()) {
                        result.error("MISSING_SCREEN_NAME", "screenName is required", null)
                        return
                    }

                    val properties = mutableMapOf<String, String>()
                    val rawProperties = arguments["properties"] as? Map<*, *>
                    if (rawProperties != null) {
                        for ((key, value) in rawProperties) {
                            if (key is String) {
                                properties[key] = value.toString()
                            }
                        }
                    }

                    brasaRioManager.trackScreen(screenName, properties)
                    result.success(null)
                } catch (e: Exception) {
                    Timber.d(e, "Error tracking Brasario screen view")
                    result.error("SCREEN_VIEW_ERROR", "Failed to track screen view: ${e.message}", null)
                }
            }

            else -> result.notImplemented()
        }
    }
}
