/*
 * Reads one JSON object into a CampaignSmsMessage by pairing six field descriptors, keyed by their
 * JSON names, with a builder. The descriptors are grouped into OBJ_DESCRIPTOR so deserializeStruct
 * can report which descriptor each incoming key matches. The loop dispatches on that index until
 * the object ends, and then the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignSmsMessage
import aws.sdk.kotlin.services.pinpoint.model.MessageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCampaignSmsMessageDocument(deserializer: Deserializer): CampaignSmsMessage {
    val builder = CampaignSmsMessage.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not in OBJ_DESCRIPTOR fall to the else branch and their values are skipped, so
            // unknown fields do not stop parsing. A key that appears twice simply overwrites the
            // earlier value on the builder.
            when (findNextFieldIndex()) {
                bodyDescriptor.index -> builder.body = deserializeString()
                entityIdDescriptor.index -> builder.entityId = deserializeString()
                // MessageType arrives as a JSON string and is turned into the enum through
                // MessageType.fromValue.
                messageTypeDescriptor.index -> builder.messageType = MessageType.fromValue(deserializeString())
                originationNumberDescriptor.index -> builder.originationNumber = deserializeString()
                senderIdDescriptor.index -> builder.senderId = deserializeString()
                templateIdDescriptor.index -> builder.templateId = deserializeString()
                // A null index means no fields remain, and it is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
