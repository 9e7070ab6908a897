/*
 * Reads a JSON object into a FaceRecord whose two members, "Face" and "FaceDetail", are nested
 * objects handed to their own deserializers. Each nested reader consumes its whole object before
 * control comes back here, so the outer loop resumes at the following key. Unrecognized keys are
 * skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaceRecord(deserializer: Deserializer): FaceRecord {
    val builder = FaceRecord.Builder()
    val faceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Face"))
    val faceDetailDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FaceDetail"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(faceDescriptor)
        field(faceDetailDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                faceDescriptor.index -> builder.face = deserializeFace(deserializer)
                faceDetailDescriptor.index -> builder.faceDetail = deserializeFaceDetail(deserializer)
                // A key that never appears leaves its builder property as the builder had it, so
                // an absent nested object stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
