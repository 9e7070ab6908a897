/*
 * Builds the HTTP request for DescribeSubscriptionFilters. It is a POST to the root path whose
 * body is the JSON encoded by a. The JSON 1.1 Content-Type is set only when the body is non-empty
 * and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSubscriptionFiltersOperationSerializer : HttpSerializer.NonStreaming<DescribeSubscriptionFiltersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeSubscriptionFiltersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = a(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body keeps the request free of a Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
