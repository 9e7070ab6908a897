/*
 * Builds the HTTP request for DescribeMetricFilters: a POST to the root path that carries the JSON
 * body made by serializeDescribeMetricFiltersOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMetricFiltersOperationSerializer : HttpSerializer.NonStreaming<DescribeMetricFiltersRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeMetricFiltersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeMetricFiltersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-Empty body, and setMissing does not overwrite a
        // Content-Type set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
