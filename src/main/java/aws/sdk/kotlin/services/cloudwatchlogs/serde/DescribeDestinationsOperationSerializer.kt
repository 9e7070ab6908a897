/*
 * Builds the DescribeDestinations HTTP request: a POST to "/" whose body is the JSON from
 * serializeDescribeDestinationsBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDestinationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDestinationsOperationSerializer : HttpSerializer.NonStreaming<DescribeDestinationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDestinationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        val path = "/"
        builder.url.path.decoded = path

        val payload = serializeDescribeDestinationsBody(context, input)
        builder.body = payload.let { HttpBody.fromBytes(it) }
        // The JSON Content-Type is set only for a non-empty body and only if no Content-Type is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
