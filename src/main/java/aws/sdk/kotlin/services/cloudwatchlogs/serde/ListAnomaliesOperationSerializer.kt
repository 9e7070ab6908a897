/*
 * Builds the HTTP request for ListAnomalies. It is a POST to the root path, and its body is the
 * JSON from the serializeBody overload chosen by the ListAnomaliesRequest argument type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListAnomaliesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAnomaliesOperationSerializer : HttpSerializer.NonStreaming<ListAnomaliesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAnomaliesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-Empty body, and setMissing keeps any value already
        // set on the header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
