/*
 * Turns a JSON object read from a caller-supplied Deserializer into a ShotSegment, taking
 * Confidence as a float and Index as a long and skipping every other key. The caller positions the
 * deserializer at the object. The builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ShotSegment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeShotSegmentDocument(deserializer: Deserializer): ShotSegment {
    val builder = ShotSegment.Builder()

    val confidence0Descriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("Confidence"))

    val index1Descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Index"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(confidence0Descriptor)
        field(index1Descriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                confidence0Descriptor.index -> builder.confidence = deserializeFloat()

                index1Descriptor.index -> builder.index = deserializeLong()

                // Null marks the end of the object. A key outside the two descriptors has its
                // value skipped so the next key is read in place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
