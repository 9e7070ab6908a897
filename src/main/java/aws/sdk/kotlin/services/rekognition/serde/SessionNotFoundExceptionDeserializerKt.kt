/*
 * Fills a SessionNotFoundException builder from a JSON error body. The public entry point hands
 * the bytes to a private parser, which walks the object once and sets each of the three string
 * members it finds. Members absent from the payload stay unset. The caller supplies the builder
 * and builds it afterwards.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SessionNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun fillSessionNotFoundException(
    builder: SessionNotFoundException.Builder,
    payload: ByteArray,
) {
    parseSessionNotFoundFields(builder, payload)
}

private fun parseSessionNotFoundFields(
    builder: SessionNotFoundException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    val code0Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))

    val logref1Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Logref"))

    val message2Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(code0Descriptor)
        field(logref1Descriptor)
        field(message2Descriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                code0Descriptor.index -> builder.code = deserializeString()

                logref1Descriptor.index -> builder.logref = deserializeString()

                message2Descriptor.index -> builder.message = deserializeString()

                // Null means the object has ended. An unrecognized key has its value skipped so
                // reading stays aligned on the next key, and a repeated key overwrites the earlier
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
