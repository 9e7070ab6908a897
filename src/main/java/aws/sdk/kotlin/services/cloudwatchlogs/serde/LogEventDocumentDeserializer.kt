/*
 * Reads a JSON object with message and timestamp keys into a LogEvent through a builder, skipping
 * any other key and calling correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLogEventDocument(deserializer: Deserializer): LogEvent {
    val builder = LogEvent.Builder()
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val timestampDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val descriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(timestampDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            // The loop stops when findNextFieldIndex returns null at the end of the object; keys
            // may appear in any order, and a repeated key keeps its last value.
            when (findNextFieldIndex() ?: break) {
                messageDescriptor.index -> builder.message = deserializeString()
                timestampDescriptor.index -> builder.timestamp = deserializeLong()
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
