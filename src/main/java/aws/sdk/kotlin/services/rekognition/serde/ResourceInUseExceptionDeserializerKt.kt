/*
 * Parses the JSON body of a ResourceInUseException into its builder, reading the string keys
 * "Code", "Logref" and "Message". The internal entry point delegates to a private reader that
 * builds the descriptors, registers them on one object descriptor and loops over the object's
 * keys, assigning each known one.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ResourceInUseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Mutates the passed builder in place and returns nothing; ResourceInUseExceptionDeserializer
 * completes and builds it afterwards.
 */
internal fun deserializeResourceInUseExceptionInto(builder: ResourceInUseException.Builder, payload: ByteArray) {
    readResourceInUseExceptionFields(builder, payload)
}

private fun readResourceInUseExceptionFields(builder: ResourceInUseException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val LogrefDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logref"))
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CodeDescriptor)
        field(LogrefDescriptor)
        field(MessageDescriptor)
    }

    // A null from findNextFieldIndex ends the object. Keys other than the three listed go to
    // skipValue and are dropped. A repeated key overwrites the earlier value, so for example
    // "Message":"a" followed by "Message":"b" leaves "b".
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
