/*
 * Produces the ListLogGroupsForQuery HTTP request, a POST to the root path. The body comes from
 * the serializeBody overload that accepts a ListLogGroupsForQueryRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLogGroupsForQueryOperationSerializer : HttpSerializer.NonStreaming<ListLogGroupsForQueryRequest> {
    override fun serialize(context: ExecutionContext, input: ListLogGroupsForQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-Empty body, and setMissing leaves an existing
        // Content-Type as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
