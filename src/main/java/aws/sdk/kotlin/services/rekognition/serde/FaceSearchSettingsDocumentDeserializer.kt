/*
 * Turns a JSON object into FaceSearchSettings, reading "CollectionId" as a string and
 * "FaceMatchThreshold" as a float into a builder. Fields may come in any order. A key seen twice
 * is assigned twice, so the later value wins. Unknown keys are skipped, so extra fields do not
 * stop parsing.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceSearchSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFaceSearchSettingsDocument(deserializer: Deserializer): FaceSearchSettings {
    val builder = FaceSearchSettings.Builder()
    val collectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionId"))
    val faceMatchThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("FaceMatchThreshold"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(collectionIdDescriptor)
        field(faceMatchThresholdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                collectionIdDescriptor.index -> builder.collectionId = deserializeString()
                faceMatchThresholdDescriptor.index -> builder.faceMatchThreshold = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, and build follows it, so
    // both see every field that was present.
    builder.correctErrors()
    return builder.build()
}
