/*
 * Writes an S3Destination as a struct with optional "Bucket" and "KeyPrefix" string fields through
 * a caller-supplied Serializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3Destination(serializer: Serializer, input: S3Destination) {
    val bucketDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val keyPrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPrefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(bucketDescriptor)
        field(keyPrefixDescriptor)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written; with bucket "b" and keyPrefix null,
        // only a Bucket field is emitted. Fields go out in this order: Bucket, then KeyPrefix.
        input.bucket?.let { field(bucketDescriptor, it) }
        input.keyPrefix?.let { field(keyPrefixDescriptor, it) }
    }
}
