/*
 * Builds the HTTP request for the delete-delivery call. It is a POST to the root path, carrying
 * the JSON body produced by serializeDeleteDeliveryBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryOperationSerializer : HttpSerializer.NonStreaming<DeleteDeliveryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDeliveryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val body = serializeDeleteDeliveryBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // An HttpBody.Empty body gets no Content-Type. Otherwise setMissing adds the JSON type
        // only if none is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
