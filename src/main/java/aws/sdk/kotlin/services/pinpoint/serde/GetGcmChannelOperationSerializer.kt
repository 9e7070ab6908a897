/*
 * Builds the GET request for GetGcmChannel, which carries only applicationId, placed in the path
 * /v1/apps/{applicationId}/channels/gcm.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetGcmChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetGcmChannelOperationSerializer : HttpSerializer.NonStreaming<GetGcmChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetGcmChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with(builder.url) {
            // A null applicationId fails here with IllegalArgumentException, before
            // encodePathSegments, whose !! relies on this check.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments { encodePathSegments(this, input) }
        }
        return builder
    }

    // Path: /v1/apps/{applicationId}/channels/gcm
    private fun encodePathSegments(segments: MutableList<String>, request: GetGcmChannelRequest) {
        // Fixed segments use plain path encoding, and the order of the adds is the order of the
        // URL.
        segments.add(PercentEncoding.Path.encode("v1"))
        segments.add(PercentEncoding.Path.encode("apps"))
        // Label encoding escapes the id as a single segment, so applicationId "abc" yields
        // /v1/apps/abc/channels/gcm.
        segments.add(PercentEncoding.SmithyLabel.encode(request.applicationId!!))
        segments.add(PercentEncoding.Path.encode("channels"))
        segments.add(PercentEncoding.Path.encode("gcm"))
    }
}
