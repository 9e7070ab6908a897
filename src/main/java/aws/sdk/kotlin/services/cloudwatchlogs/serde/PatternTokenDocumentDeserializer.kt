/*
 * Reads a JSON object into a PatternToken by matching each member to one of five declared fields
 * and converting it to that field's type: an integer position, a string-to-long map of
 * enumerations, two strings and a boolean. Members are accepted in whatever order they arrive and
 * written into a builder, which is built after the object ends. Members not in the descriptor are
 * skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PatternToken
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeMap

internal fun deserializePatternTokenDocument(deserializer: Deserializer): PatternToken {
    val builder = PatternToken.Builder()
    val dynamicTokenPositionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("dynamicTokenPosition"))
    val enumerationsDescriptor = SdkFieldDescriptor(
        SerialKind.Map,
        JsonSerialName("enumerations")
    )
    val inferredTokenNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inferredTokenName"))
    val isDynamicDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isDynamic"))
    val tokenStringDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenString"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dynamicTokenPositionDescriptor)
        field(enumerationsDescriptor)
        field(inferredTokenNameDescriptor)
        field(isDynamicDescriptor)
        field(tokenStringDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                dynamicTokenPositionDescriptor.index -> builder.dynamicTokenPosition = deserializeInt()
                // The enumerations map is read entry by entry into a fresh map, so an empty JSON
                // object yields an empty map rather than null. A repeated key keeps its last
                // value; for example, {"a":1,"a":5} gives a=5.
                enumerationsDescriptor.index -> builder.enumerations =
                    deserializer.deserializeMap(enumerationsDescriptor) {
                        val map = mutableMapOf<String, Long>()
                        while (hasNextEntry()) {
                            val entryKey = key()
                            // entries without a value are consumed and dropped
                            if (nextHasValue()) {
                                map[entryKey] = deserializeLong()
                            } else {
                                deserializeNull()
                            }
                        }
                        map
                    }
                inferredTokenNameDescriptor.index -> builder.inferredTokenName = deserializeString()
                isDynamicDescriptor.index -> builder.isDynamic = deserializeBoolean()
                tokenStringDescriptor.index -> builder.tokenString = deserializeString()
                // If a member appears twice, the later value replaces the earlier one in the
                // builder, and this includes a whole second enumerations map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
