/*
 * Reads a JSON object into a MessageConfiguration, a set of optional per-channel message
 * structures. Each recognised key hands its nested object to a type-specific deserializer. The
 * ADM, APNS, Baidu, Default and GCM entries all share deserializeMessage. The custom, email,
 * in-app and SMS entries each use their own Campaign deserializer. Keys that match no descriptor
 * are skipped.
 */
@file:JvmName("MessageConfigurationDocumentDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeMessageConfiguration(): MessageConfiguration {
    val builder = MessageConfiguration.Builder()
    val ADMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADMMessage"))
    val APNSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNSMessage"))
    val BAIDUMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BaiduMessage"))
    val CUSTOMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomMessage"))
    val DEFAULTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultMessage"))
    val EMAILMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailMessage"))
    val GCMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCMMessage"))
    val INAPPMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppMessage"))
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMSMessage"))
    // Registering all nine descriptors here assigns the indexes that findNextFieldIndex returns
    // and that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMMESSAGE_DESCRIPTOR)
        field(APNSMESSAGE_DESCRIPTOR)
        field(BAIDUMESSAGE_DESCRIPTOR)
        field(CUSTOMMESSAGE_DESCRIPTOR)
        field(DEFAULTMESSAGE_DESCRIPTOR)
        field(EMAILMESSAGE_DESCRIPTOR)
        field(GCMMESSAGE_DESCRIPTOR)
        field(INAPPMESSAGE_DESCRIPTOR)
        field(SMSMESSAGE_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. Keys missing
    // from the JSON leave their properties unset. For example, a body holding only "SMSMessage"
    // sets smsMessage and nothing else.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested deserializer consumes its whole sub-object before the loop asks for
                // the next key. Fields are therefore read in the order they appear in the JSON,
                // not in the order the descriptors were declared.
                ADMMESSAGE_DESCRIPTOR.index -> builder.admMessage = deserializeMessage()
                APNSMESSAGE_DESCRIPTOR.index -> builder.apnsMessage = deserializeMessage()
                BAIDUMESSAGE_DESCRIPTOR.index -> builder.baiduMessage = deserializeMessage()
                CUSTOMMESSAGE_DESCRIPTOR.index -> builder.customMessage = deserializeCampaignCustomMessage()
                DEFAULTMESSAGE_DESCRIPTOR.index -> builder.defaultMessage = deserializeMessage()
                EMAILMESSAGE_DESCRIPTOR.index -> builder.emailMessage = deserializeCampaignEmailMessage()
                GCMMESSAGE_DESCRIPTOR.index -> builder.gcmMessage = deserializeMessage()
                INAPPMESSAGE_DESCRIPTOR.index -> builder.inAppMessage = deserializeCampaignInAppMessage()
                SMSMESSAGE_DESCRIPTOR.index -> builder.smsMessage = deserializeCampaignSmsMessage()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As in the MessageBody deserializer, correctErrors runs on the builder before build, after
    // every present key has been read.
    builder.correctErrors()
    return builder.build()
}
