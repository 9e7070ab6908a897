/*
 * Parses a JSON error body into an AccessDeniedException builder; the public entry point hands the
 * bytes to a private reader that walks the object and keeps only its "message" member.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AccessDeniedException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun populateAccessDeniedException(builder: AccessDeniedException.Builder, payload: ByteArray) {
    readAccessDeniedExceptionFromGetQueryResultsOperationBody(builder, payload)
}

private fun readAccessDeniedExceptionFromGetQueryResultsOperationBody(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    // The object descriptor lists the one known field so findNextFieldIndex can report its index;
    // every other key falls to skipValue, and a null index means the object has ended.
    val OBJ_DESCRIPTOR_6 = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR_6).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
