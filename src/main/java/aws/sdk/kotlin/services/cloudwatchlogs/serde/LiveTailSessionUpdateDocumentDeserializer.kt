/*
 * Reads a live tail update object into a LiveTailSessionUpdate: the sessionMetadata key is handed
 * to the metadata reader, and sessionResults is read as a list whose elements are each parsed by
 * the log event reader. Other keys are skipped, and the builder goes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

internal fun deserializeLiveTailSessionUpdateDocument(deserializer: Deserializer): LiveTailSessionUpdate {
    val builder = LiveTailSessionUpdate.Builder()
    val sessionMetadataDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionMetadata"))
    val sessionResultsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sessionResults"))
    val descriptor = SdkObjectDescriptor.build {
        field(sessionMetadataDescriptor)
        field(sessionResultsDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            when (findNextFieldIndex() ?: break) {
                // The nested reader is given the same deserializer, so it continues from the
                // current position and consumes the whole metadata object before this loop asks
                // for the next key.
                sessionMetadataDescriptor.index -> builder.sessionMetadata = deserializeLiveTailSessionMetadataDocument(deserializer)
                sessionResultsDescriptor.index -> builder.sessionResults = deserializer.deserializeList(sessionResultsDescriptor) {
                    val col0 = mutableListOf<LiveTailSessionLogEvent>()
                    while (hasNextElement()) {
                        // Null entries in sessionResults are consumed and dropped, so the list
                        // holds only parsed log events.
                        val el0 = if (nextHasValue()) { deserializeLiveTailSessionLogEventDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
