/*
 * Writes a JourneyChannelSettings value as a JSON object with two optional string members. Each
 * call builds its field descriptors afresh and registers them in an object descriptor. It then
 * emits the struct through the given Serializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyChannelSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyChannelSettingsDocument(serializer: Serializer, input: JourneyChannelSettings) {
    val serialName0 = JsonSerialName("ConnectCampaignArn")
    val serialName1 = JsonSerialName("ConnectCampaignExecutionRoleArn")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val descriptor1 = SdkFieldDescriptor(SerialKind.String, serialName1)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
        field(descriptor1)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null property leaves its member out rather than writing JSON null, so an input with
        // both properties unset yields an empty object.
        input.connectCampaignArn?.let { field(descriptor0, it) }
        input.connectCampaignExecutionRoleArn?.let { field(descriptor1, it) }
    }
}
