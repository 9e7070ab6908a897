/*
 * Reads the JSON object announcing the start of a live tail session into a LiveTailSessionStart.
 * Scalar keys are read directly as strings, while each of the three list keys opens a nested list
 * reader that collects string elements into a fresh mutable list. Every matched value is assigned
 * to a builder, unmatched keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

internal fun deserializeLiveTailSessionStartDocument(deserializer: Deserializer): LiveTailSessionStart {
    val builder = LiveTailSessionStart.Builder()
    val logEventFilterPatternDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logEventFilterPattern"))
    // The three list fields use SerialKind.List so that deserializeList can read their values as
    // JSON arrays.
    val logGroupIdentifiersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupIdentifiers"))
    val logStreamNamePrefixesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNamePrefixes"))
    val logStreamNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNames"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val sessionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))
    val descriptor = SdkObjectDescriptor.build {
        field(logEventFilterPatternDescriptor)
        field(logGroupIdentifiersDescriptor)
        field(logStreamNamePrefixesDescriptor)
        field(logStreamNamesDescriptor)
        field(requestIdDescriptor)
        field(sessionIdDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            when (findNextFieldIndex() ?: break) {
                logEventFilterPatternDescriptor.index -> builder.logEventFilterPattern = deserializeString()
                // The list is built completely before it is assigned, so a logGroupIdentifiers key
                // seen twice replaces the earlier list instead of adding to it.
                logGroupIdentifiersDescriptor.index -> builder.logGroupIdentifiers = deserializer.deserializeList(logGroupIdentifiersDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and then dropped by
                        // continue, so ["a", null, "b"] yields a list of two strings, "a" and "b".
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                logStreamNamePrefixesDescriptor.index -> builder.logStreamNamePrefixes = deserializer.deserializeList(logStreamNamePrefixesDescriptor) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null entries get the same handling as in the first list: they are read
                        // and discarded, never added to col1.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col1.add(el0)
                    }
                    col1
                }
                logStreamNamesDescriptor.index -> builder.logStreamNames = deserializer.deserializeList(logStreamNamesDescriptor) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // An empty array leaves col2 empty, so logStreamNames is set to an empty
                        // list rather than left unset.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col2.add(el0)
                    }
                    col2
                }
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                sessionIdDescriptor.index -> builder.sessionId = deserializeString()
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
