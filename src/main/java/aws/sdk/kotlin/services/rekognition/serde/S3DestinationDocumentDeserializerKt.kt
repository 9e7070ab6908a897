/*
 * Reads an S3Destination object, holding "Bucket" and "KeyPrefix" strings, from a Deserializer
 * already positioned at it. Unlike the error readers, it creates, completes and builds its own
 * result.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.S3Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes a shared Deserializer rather than raw bytes, so it can be called for a value nested inside
 * a larger document.
 */
internal fun deserializeS3Destination(deserializer: Deserializer): S3Destination {
    val builder = S3Destination.Builder()
    val BucketDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KeyPrefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPrefix"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BucketDescriptor)
        field(KeyPrefixDescriptor)
    }

    // Keys not named here are skipped; once findNextFieldIndex returns null the struct is done. A
    // missing key leaves that property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BucketDescriptor.index -> builder.bucket = deserializeString()
                KeyPrefixDescriptor.index -> builder.keyPrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // complete runs before build here because this function, not its caller, owns the builder.
    builder.complete()
    return builder.build()
}
