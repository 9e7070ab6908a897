/*
 * Encodes a ListStreamProcessorsRequest as a JSON object holding only its paging fields, with the
 * internal function forwarding to a private writer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListStreamProcessorsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStreamProcessorsPayload(context: ExecutionContext, request: ListStreamProcessorsRequest): ByteArray {
    return writeStreamProcessorsJson(context, request)
}

private fun writeStreamProcessorsJson(context: ExecutionContext, input: ListStreamProcessorsRequest): ByteArray {
    val MAX_RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_RESULTS_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
    }
    // The struct is written into a new serializer, and toByteArray returns the encoded bytes used
    // as the request body.
    return JsonSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out. For example, maxResults = 5 with a null nextToken writes
            // an object with only MaxResults, and two nulls write an object with no keys.
            input.maxResults?.let { field(MAX_RESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXT_TOKEN_DESCRIPTOR, it) }
        }
    }.toByteArray()
}
