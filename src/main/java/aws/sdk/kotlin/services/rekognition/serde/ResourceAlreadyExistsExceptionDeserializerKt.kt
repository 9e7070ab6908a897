/*
 * Reads the JSON error body of a ResourceAlreadyExistsException into its builder. The public entry
 * hands off to a private reader, which declares string descriptors for the "Code", "Logref" and
 * "Message" keys, registers them on one object descriptor and then walks the object key by key,
 * storing each matching value in the builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills a builder the caller already holds rather than returning an exception, so completing and
 * building stays with the caller.
 */
internal fun deserializeResourceAlreadyExistsExceptionInto(builder: ResourceAlreadyExistsException.Builder, payload: ByteArray) {
    readResourceAlreadyExistsExceptionFields(builder, payload)
}

private fun readResourceAlreadyExistsExceptionFields(builder: ResourceAlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The when branches below match on these descriptors' indexes, so a descriptor left out of
    // OBJ_DESCRIPTOR is never matched.
    val CodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val LogrefDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logref"))
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CodeDescriptor)
        field(LogrefDescriptor)
        field(MessageDescriptor)
    }

    // The loop ends when findNextFieldIndex returns null. Unknown keys are passed over with
    // skipValue, so they do not stop parsing. If a key appears twice, the later value is the one
    // left in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CodeDescriptor.index -> builder.code = deserializeString()
                LogrefDescriptor.index -> builder.logref = deserializeString()
                MessageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
