/*
 * Emits an S3Object as a struct with "Bucket", "Name" and "Version" string fields through a
 * caller-supplied Serializer, writing only the properties that are set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Object
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3Object(serializer: Serializer, input: S3Object) {
    val bucketDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(bucketDescriptor)
        field(nameDescriptor)
        field(versionDescriptor)
    }

    // Each field is written only when non-null. For bucket "b", name "n" and version null, the
    // struct holds Bucket and Name only, in that order; with all three null, an empty struct is
    // written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucket?.let { field(bucketDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        input.version?.let { field(versionDescriptor, it) }
    }
}
