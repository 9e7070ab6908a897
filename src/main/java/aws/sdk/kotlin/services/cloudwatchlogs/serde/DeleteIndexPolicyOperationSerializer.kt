/*
 * Builds the HTTP request for DeleteIndexPolicy: every call is a POST to the root path, with the
 * request fields encoded as a JSON body by serializeDeleteIndexPolicyRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIndexPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIndexPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteIndexPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIndexPolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"

            val builder = this
            val body = serializeDeleteIndexPolicyRequest(context, input)
            builder.body = HttpBody.fromBytes(body)

            // The JSON serializer always writes at least an empty object, so the body is non-empty
            // here; setMissing leaves any Content-Type that is already present untouched.
            if (builder.body !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
