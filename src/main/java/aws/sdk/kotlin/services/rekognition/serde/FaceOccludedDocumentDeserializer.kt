/*
 * Reads a JSON object into a FaceOccluded by building field descriptors for "Confidence" (a float)
 * and "Value" (a boolean), walking the object's fields in whatever order they arrive and filling a
 * builder. Keys not in the descriptor are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceOccluded
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaceOccludedDocument(deserializer: Deserializer): FaceOccluded {
    val builder = FaceOccluded.Builder()
    val confidenceDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Confidence"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Value"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(confidenceDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex yields null only when the object has no more fields, and that is
            // the loop's only exit.
            when (findNextFieldIndex()) {
                confidenceDescriptor.index -> builder.confidence = deserializeFloat()
                valueDescriptor.index -> builder.value = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
