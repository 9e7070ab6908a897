/*
 * Builds the HTTP request for DescribeDeliverySources: a POST to the root path with the JSON body
 * from serializeDescribeDeliverySourcesBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDeliverySourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDeliverySourcesOperationSerializer : HttpSerializer.NonStreaming<DescribeDeliverySourcesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDeliverySourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        val path = "/"
        builder.url.path.decoded = path

        val payload = serializeDescribeDeliverySourcesBody(context, input)
        builder.body = payload.let { HttpBody.fromBytes(it) }
        // Content-Type is added only when there is a body, and setMissing leaves in place any
        // value already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
