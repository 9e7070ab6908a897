/*
 * Writes CampaignLimits as a JSON object and mirrors deserializeCampaignLimitsDocument, with the
 * same five member names and integer kinds. Each null property is omitted, so an input whose
 * properties are all null produces an object with no members.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCampaignLimitsDocument(serializer: Serializer, input: CampaignLimits) {
    val DailyDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Daily"))
    val MaximumDurationDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumDuration"))
    val MessagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val SessionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Session"))
    val TotalDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Total"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DailyDescriptor)
        field(MaximumDurationDescriptor)
        field(MessagesPerSecondDescriptor)
        field(SessionDescriptor)
        field(TotalDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        input.daily?.let { field(DailyDescriptor, it) }
        input.maximumDuration?.let { field(MaximumDurationDescriptor, it) }
        input.messagesPerSecond?.let { field(MessagesPerSecondDescriptor, it) }
        // Total is written before Session, unlike the descriptor order. The reader matches members
        // by name, so this order does not change what it reads back.
        input.total?.let { field(TotalDescriptor, it) }
        input.session?.let { field(SessionDescriptor, it) }
    }
}
