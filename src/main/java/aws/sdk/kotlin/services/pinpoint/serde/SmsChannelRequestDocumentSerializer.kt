/*
 * Writes an SmsChannelRequest as a struct of Enabled, SenderId and ShortCode through the given
 * Serializer. serializeSmsChannelRequestPayload wraps it to produce JSON bytes.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSmsChannelRequestDocument(serializer: Serializer, input: SmsChannelRequest) {
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val senderIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SenderId"))
    val shortCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ShortCode"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(senderIdDescriptor)
        field(shortCodeDescriptor)
    }
    val structSerializer = serializer.beginStruct(objectDescriptor)
    // Null properties are skipped rather than written as JSON null, so a request with only enabled
    // = false emits just the Enabled key. False itself is still written, because only null is
    // tested.
    input.enabled?.let { structSerializer.field(enabledDescriptor, it) }
    input.senderId?.let { structSerializer.field(senderIdDescriptor, it) }
    input.shortCode?.let { structSerializer.field(shortCodeDescriptor, it) }
    structSerializer.endStruct()
}
