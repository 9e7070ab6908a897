/*
 * Fills a ResourceNotFoundException builder from its JSON error body, taking the strings under
 * "Code", "Logref" and "Message". The internal function only forwards to a private reader. That
 * reader creates a JsonDeserializer over the bytes, declares and registers the three descriptors,
 * and walks the object until no key remains.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceNotFoundExceptionInto(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    readResourceNotFoundExceptionFields(builder, payload)
}

private fun readResourceNotFoundExceptionFields(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are created afresh on every call, and their indexes are what the when
    // branches compare against.
    val CodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val LogrefDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logref"))
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CodeDescriptor)
        field(LogrefDescriptor)
        field(MessageDescriptor)
    }

    // Unknown keys are skipped so they do not stop parsing, null from findNextFieldIndex breaks
    // out of the labelled loop, and a key seen twice keeps its last value in the builder.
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
