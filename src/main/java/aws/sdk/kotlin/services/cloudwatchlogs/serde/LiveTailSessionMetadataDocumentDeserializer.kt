/*
 * Reads the session metadata object, whose only known key is sampled, into a
 * LiveTailSessionMetadata through a builder; any other key is skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLiveTailSessionMetadataDocument(deserializer: Deserializer): LiveTailSessionMetadata {
    val builder = LiveTailSessionMetadata.Builder()
    val sampledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sampled"))
    val descriptor = SdkObjectDescriptor.build {
        field(sampledDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while(true) {
            // If the object has no sampled key, the loop ends at once and sampled stays at
            // whatever value the builder starts with.
            when (findNextFieldIndex() ?: break) {
                sampledDescriptor.index -> builder.sampled = deserializeBoolean()
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
