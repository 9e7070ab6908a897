/*
 * Builds the HTTP request for ListProjectPolicies as a POST to the root path, with the JSON from
 * serializeProjectPoliciesPayload as its body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListProjectPoliciesOperationSerializer : HttpSerializer.NonStreaming<ListProjectPoliciesRequest>  {
    override fun serialize(context: ExecutionContext, input: ListProjectPoliciesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeProjectPoliciesPayload(context, input)
        body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type that is already on the builder.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
