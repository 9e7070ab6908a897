/*
 * Builds the GET request for GetEventStream. It checks that applicationId is set and writes it
 * into the URL path /v1/apps/{applicationId}/eventstream, with no body or query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetEventStreamRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetEventStreamOperationSerializer : HttpSerializer.NonStreaming<GetEventStreamRequest> {
    override fun serialize(context: ExecutionContext, input: GetEventStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with(builder.url) {
            // Fails with IllegalArgumentException before any path segment is written, which is
            // what lets encodePathSegments use !! on applicationId.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments { encodePathSegments(this, input) }
        }
        return builder
    }

    // Path: /v1/apps/{applicationId}/eventstream
    private fun encodePathSegments(segments: MutableList<String>, request: GetEventStreamRequest) {
        segments.add(PercentEncoding.Path.encode("v1"))
        segments.add(PercentEncoding.Path.encode("apps"))
        // Label encoding escapes the id as one segment, so applicationId "abc" gives
        // /v1/apps/abc/eventstream.
        segments.add(PercentEncoding.SmithyLabel.encode(request.applicationId!!))
        segments.add(PercentEncoding.Path.encode("eventstream"))
    }
}
