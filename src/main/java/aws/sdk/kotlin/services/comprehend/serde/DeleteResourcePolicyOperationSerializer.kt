/*
 * Builds the HTTP request for deleting a resource policy. It is a POST to the root path, its body
 * comes from the serializeBody overload for DeleteResourcePolicyRequest, and it gets the JSON 1.1
 * content type when that body is not empty.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteResourcePolicyOperationSerializer: HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"

        val payload = serializeBody(context, input)
        body = HttpBody.fromBytes(payload)

        // setMissing leaves a Content-Type already on the builder untouched and only fills it when
        // absent.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

    }
}
