/*
 * Writes a JourneyEmailMessage as a JSON object whose only possible member is the FromAddress
 * string, using a one-field object descriptor built on each call.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyEmailMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyEmailMessageDocument(serializer: Serializer, input: JourneyEmailMessage) {
    val serialName0 = JsonSerialName("FromAddress")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null fromAddress omits the member entirely, so the output is an empty JSON object.
        input.fromAddress?.let { field(descriptor0, it) }
    }
}
