/*
 * Builds the HTTP request for the delete-delivery-destination-policy call. It is a POST to the
 * root path, and its body comes from serializeDeleteDeliveryDestinationPolicyBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryDestinationPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteDeliveryDestinationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDeliveryDestinationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeDeleteDeliveryDestinationPolicyBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is only added when the body is not HttpBody.Empty, and setMissing leaves
        // any value already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
