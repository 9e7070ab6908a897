/*
 * Encodes a ListProjectPoliciesRequest as a JSON object for the request body, with the internal
 * function forwarding to a private writer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProjectPoliciesPayload(context: ExecutionContext, request: ListProjectPoliciesRequest): ByteArray {
    return writeProjectPoliciesJson(context, request)
}

private fun writeProjectPoliciesJson(context: ExecutionContext, input: ListProjectPoliciesRequest): ByteArray {
    val MAX_RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PROJECT_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProjectArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_RESULTS_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
        field(PROJECT_ARN_DESCRIPTOR)
    }
    // The serializer collects the struct written inside apply, and toByteArray then returns the
    // encoded bytes that become the HTTP body.
    return JsonSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Each field is written only when it is non-null. For example, a request with
            // maxResults = 10 and a null nextToken and projectArn yields an object that holds only
            // MaxResults.
            input.maxResults?.let { field(MAX_RESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXT_TOKEN_DESCRIPTOR, it) }
            input.projectArn?.let { field(PROJECT_ARN_DESCRIPTOR, it) }
        }
    }.toByteArray()
}
