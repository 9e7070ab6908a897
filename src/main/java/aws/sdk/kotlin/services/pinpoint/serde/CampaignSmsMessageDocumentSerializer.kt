/*
 * Writes a CampaignSmsMessage as one JSON object, using the same six JSON names that
 * deserializeCampaignSmsMessageDocument reads.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignSmsMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCampaignSmsMessageDocument(serializer: Serializer, input: CampaignSmsMessage) {
    val bodyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val entityIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val messageTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MessageType"))
    val originationNumberDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginationNumber"))
    val senderIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val templateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(bodyDescriptor)
        field(entityIdDescriptor)
        field(messageTypeDescriptor)
        field(originationNumberDescriptor)
        field(senderIdDescriptor)
        field(templateIdDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written, so an unset property produces no key at all rather
        // than a JSON null. Keys come out in the order of these calls, which is not the descriptor
        // order: for example, EntityId comes after SenderId.
        input.body?.let { field(bodyDescriptor, it) }
        // The enum is written as its value string, which is the form the deserializer passes to
        // MessageType.fromValue.
        input.messageType?.let { field(messageTypeDescriptor, it.value) }
        input.originationNumber?.let { field(originationNumberDescriptor, it) }
        input.senderId?.let { field(senderIdDescriptor, it) }
        input.entityId?.let { field(entityIdDescriptor, it) }
        input.templateId?.let { field(templateIdDescriptor, it) }
    }
}
