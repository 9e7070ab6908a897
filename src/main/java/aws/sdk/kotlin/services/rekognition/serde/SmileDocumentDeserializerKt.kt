/*
 * Builds a Smile from a JSON object on a caller-supplied Deserializer, reading Confidence as a
 * float and Value as a boolean and skipping every other key. Unlike the payload-based fillers, it
 * takes an already positioned Deserializer rather than raw bytes. It builds the result itself
 * after correctErrors.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.Smile
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSmileDocument(deserializer: Deserializer): Smile {
    val builder = Smile.Builder()

    val confidence0Descriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Confidence"))

    val value1Descriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Value"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(confidence0Descriptor)
        field(value1Descriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                confidence0Descriptor.index -> builder.confidence = deserializeFloat()

                value1Descriptor.index -> builder.value = deserializeBoolean()

                // Null ends the loop at the close of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
