/*
 * Builds the DescribeTracker request: a GET whose path is tracking/v0/trackers followed by the
 * tracker name, with no body set. The tracker name is label-encoded, unlike the fixed segments.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DescribeTrackerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeTrackerOperationSerializer : HttpSerializer.NonStreaming<DescribeTrackerRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTrackerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // encodedSegments takes text that is already encoded, so each segment is encoded before it
        // is added. The add order forms the path.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tracking"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("trackers"))
            add(PercentEncoding.SmithyLabel.encode(input.trackerName))
        }
        return builder
    }
}
