/*
 * Builds the ListLogAnomalyDetectors request as a POST to the root path. Its JSON body comes from
 * the serializeBody overload for ListLogAnomalyDetectorsRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLogAnomalyDetectorsOperationSerializer : HttpSerializer.NonStreaming<ListLogAnomalyDetectorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLogAnomalyDetectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is set only for a non-Empty body, and it does not replace a
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
