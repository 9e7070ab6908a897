/*
 * Writes a SegmentCondition as a JSON object with at most one key, SegmentId, holding the
 * segmentId string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentConditionDocument(serializer: Serializer, input: SegmentCondition) {
    val segmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(segmentIdDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null segmentId produces an object with no keys rather than a null value.
        input.segmentId?.let { field(segmentIdDescriptor, it) }
    }
}
