/*
 * Reads one JSON object into a ListToMap: each known key is matched through its field descriptor
 * and stored on a builder, unknown keys are skipped, and the builder passes through correctErrors
 * before build returns the result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.FlattenedElement
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListToMap
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeListToMapDocument(deserializer: Deserializer): ListToMap {
    val builder = ListToMap.Builder()
    val flattenDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("flatten"))
    val flattenedElementDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flattenedElement"))
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val valueKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueKey"))
    val descriptor = SdkObjectDescriptor.build {
        field(flattenDescriptor)
        field(flattenedElementDescriptor)
        field(keyDescriptor)
        field(sourceDescriptor)
        field(targetDescriptor)
        field(valueKeyDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            // findNextFieldIndex gives null when the object has no more keys, and the elvis break
            // ends the loop; a key seen twice is assigned twice, so the last value wins.
            when (findNextFieldIndex() ?: break) {
                flattenDescriptor.index -> builder.flatten = deserializeBoolean()
                // The enum arrives as a string and fromValue maps it to a FlattenedElement,
                // mirroring the .value string the serializer writes.
                flattenedElementDescriptor.index -> builder.flattenedElement = FlattenedElement.fromValue(deserializeString())
                keyDescriptor.index -> builder.key = deserializeString()
                sourceDescriptor.index -> builder.source = deserializeString()
                targetDescriptor.index -> builder.target = deserializeString()
                valueKeyDescriptor.index -> builder.valueKey = deserializeString()
                else -> skipValue()
            }
        }
    }
    // Called only after every key has been read, so correctErrors sees the complete set of fields
    // before build.
    builder.correctErrors()
    return builder.build()
}
