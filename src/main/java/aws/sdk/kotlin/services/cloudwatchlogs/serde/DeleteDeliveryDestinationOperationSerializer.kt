/*
 * Builds the HTTP request for the delete-delivery-destination call. It is a POST to the root path,
 * and its body is the JSON bytes returned by serializeDeleteDeliveryDestinationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryDestinationOperationSerializer : HttpSerializer.NonStreaming<DeleteDeliveryDestinationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDeliveryDestinationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeDeleteDeliveryDestinationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type already set on the builder. When the body is
        // HttpBody.Empty, no Content-Type header is added at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
