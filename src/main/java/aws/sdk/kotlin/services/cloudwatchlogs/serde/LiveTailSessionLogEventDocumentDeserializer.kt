/*
 * Reads one JSON object describing a single live tail log event into a LiveTailSessionLogEvent,
 * matching the five known keys by their field descriptors and skipping any other key. Values go
 * onto a builder, which is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionLogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLiveTailSessionLogEventDocument(deserializer: Deserializer): LiveTailSessionLogEvent {
    val builder = LiveTailSessionLogEvent.Builder()
    val ingestionTimeDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ingestionTime"))
    val logGroupIdentifierDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupIdentifier"))
    val logStreamNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val timestampDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val descriptor = SdkObjectDescriptor.build {
        field(ingestionTimeDescriptor)
        field(logGroupIdentifierDescriptor)
        field(logStreamNameDescriptor)
        field(messageDescriptor)
        field(timestampDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            // Fields are matched by index, so the order of keys in the JSON does not matter; a key
            // absent from the JSON leaves its builder property untouched.
            when (findNextFieldIndex() ?: break) {
                // deserializeLong reads the number as a 64-bit value, the same kind used for
                // timestamp below.
                ingestionTimeDescriptor.index -> builder.ingestionTime = deserializeLong()
                logGroupIdentifierDescriptor.index -> builder.logGroupIdentifier = deserializeString()
                logStreamNameDescriptor.index -> builder.logStreamName = deserializeString()
                messageDescriptor.index -> builder.message = deserializeString()
                timestampDescriptor.index -> builder.timestamp = deserializeLong()
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop ends, once the reader has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
