/*
 * Reads a JSON object into a MessageBody, keeping only its Message and RequestID string fields.
 * The field descriptors are created on every call and registered in the object descriptor. That
 * registration gives each descriptor the index that findNextFieldIndex reports for its key.
 */
@file:JvmName("MessageBodyDocumentDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageBody
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeMessageBodyDocument(): MessageBody {
    val builder = MessageBody.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one key at a time until findNextFieldIndex returns null at the end of the
        // object. Unknown keys are skipped, so extra JSON fields are ignored. Absent keys leave
        // the matching builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
