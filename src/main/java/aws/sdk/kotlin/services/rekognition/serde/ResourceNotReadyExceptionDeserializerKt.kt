/*
 * Copies the JSON error body of a ResourceNotReadyException into its builder, reading string
 * values for "Code", "Logref" and "Message". A thin internal entry calls a private reader, which
 * sets up one descriptor per key, groups them in an object descriptor and loops over the object,
 * assigning matched keys.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceNotReadyException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The builder is changed in place; ResourceNotReadyExceptionDeserializer calls complete and build
 * afterwards.
 */
internal fun deserializeResourceNotReadyExceptionInto(builder: ResourceNotReadyException.Builder, payload: ByteArray) {
    readResourceNotReadyExceptionFields(builder, payload)
}

private fun readResourceNotReadyExceptionFields(builder: ResourceNotReadyException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val LogrefDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logref"))
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CodeDescriptor)
        field(LogrefDescriptor)
        field(MessageDescriptor)
    }

    // The loop runs until findNextFieldIndex returns null. Other keys are consumed by skipValue so
    // parsing continues past them. Assignments overwrite, so a repeated key leaves its final
    // value.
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
