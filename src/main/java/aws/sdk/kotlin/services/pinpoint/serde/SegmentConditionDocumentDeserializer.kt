/*
 * Reads a SegmentCondition JSON object into a builder. The SegmentId string is kept and every
 * other key is skipped, and the builder goes through correctErrors before build returns the model.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentConditionDocument(deserializer: Deserializer): SegmentCondition {
    val builder = SegmentCondition.Builder()
    val segmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(segmentIdDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // The loop ends only when findNextFieldIndex returns null. For example,
        // {"SegmentId":"a","X":1} sets segmentId to "a", skips X, then breaks.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A repeated SegmentId key is read again, and the later string replaces the
                // earlier one.
                segmentIdDescriptor.index -> builder.segmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
