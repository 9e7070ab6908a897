/*
 * Reads an S3Object struct with "Bucket", "Name" and "Version" string keys from a Deserializer
 * positioned at that object. It declares the three descriptors, walks the keys into a fresh
 * builder, then completes and builds the result itself.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Object
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Accepts a shared Deserializer rather than bytes, so the object can be read inside an enclosing
 * document.
 */
internal fun deserializeS3Object(deserializer: Deserializer): S3Object {
    val builder = S3Object.Builder()
    val BucketDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val NameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BucketDescriptor)
        field(NameDescriptor)
        field(VersionDescriptor)
    }

    // Unlisted keys are skipped with skipValue, a null index ends the loop, and an absent key
    // leaves its property unset. A duplicate key overwrites, so the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BucketDescriptor.index -> builder.bucket = deserializeString()
                NameDescriptor.index -> builder.name = deserializeString()
                VersionDescriptor.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is local, so completing and building happen here before returning.
    builder.complete()
    return builder.build()
}
