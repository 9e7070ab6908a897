/*
 * Writes FaceSearchSettings as a JSON object with the same keys and kinds that the matching
 * deserializer reads. Each property is written only when it is non-null, so an absent property
 * produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FaceSearchSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFaceSearchSettingsDocument(serializer: Serializer, input: FaceSearchSettings) {
    val collectionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CollectionId"))
    val faceMatchThresholdDescriptor = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("FaceMatchThreshold"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(collectionIdDescriptor)
        field(faceMatchThresholdDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // For example, collectionId "c" with a null threshold gives an object holding only
        // CollectionId.
        input.collectionId?.let { field(collectionIdDescriptor, it) }
        input.faceMatchThreshold?.let { field(faceMatchThresholdDescriptor, it) }
    }
}
