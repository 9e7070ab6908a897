/*
 * Writes a JourneyCustomMessage as a JSON object whose only possible member is the Data string,
 * using a one-field object descriptor built on each call.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyCustomMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyCustomMessageDocument(serializer: Serializer, input: JourneyCustomMessage) {
    val serialName0 = JsonSerialName("Data")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null data leaves the member out, producing an empty JSON object.
        input.data?.let { field(descriptor0, it) }
    }
}
