/*
 * Reads a SegmentBehaviors JSON object into a builder. Only the Recency key is kept, and its
 * nested object is parsed by DeserializeRecencyDimensionDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun DeserializeSegmentBehaviorsDocument(deserializer: Deserializer): SegmentBehaviors {
    val builder = SegmentBehaviors.Builder()
    val recencyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Recency"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(recencyDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // The loop runs until findNextFieldIndex returns null at the object's end. Any key other
        // than Recency is skipped, so extra members do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                recencyDescriptor.index -> builder.recency = DeserializeRecencyDimensionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If Recency never appeared, recency is still unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
