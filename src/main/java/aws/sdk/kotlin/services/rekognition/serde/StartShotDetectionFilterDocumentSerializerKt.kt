/*
 * Writes a StartShotDetectionFilter as a JSON object into a serializer supplied by the caller. The
 * object holds at most one float field, MinSegmentConfidence.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartShotDetectionFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartShotDetectionFilter(serializer: Serializer, input: StartShotDetectionFilter) {
    val MINSEGMENTCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("MinSegmentConfidence"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(MINSEGMENTCONFIDENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        // When minSegmentConfidence is null the key is omitted and the filter is written as an
        // empty object, {}.
        input.minSegmentConfidence?.let { field(MINSEGMENTCONFIDENCE_DESCRIPTOR, it) }
    }
}
