/*
 * Writes a SegmentBehaviors as a JSON object whose only possible key is Recency. The nested value
 * is handed to serializeRecencyDimensionDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SegmentBehaviors
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentBehaviorsDocument(serializer: Serializer, input: SegmentBehaviors) {
    val recencyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Recency"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(recencyDescriptor)
    }
    // When recency is null, no field call is made and the struct is written with no members.
    serializer.serializeStruct(objectDescriptor) {
        input.recency?.let { field(recencyDescriptor, it, ::serializeRecencyDimensionDocument) }
    }
}
