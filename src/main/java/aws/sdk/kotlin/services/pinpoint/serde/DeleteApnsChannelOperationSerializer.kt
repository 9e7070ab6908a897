/*
 * Builds the HTTP request that deletes an app's APNs channel. The request is a DELETE to
 * v1/apps/{applicationId}/channels/apns, and the application ID is the only input field it reads.
 * For ID "abc123" the path comes out as /v1/apps/abc123/channels/apns.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApnsChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteApnsChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteApnsChannelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            // A null application ID throws IllegalArgumentException carrying this message, and no
            // builder is returned, because the URI cannot be formed without it.
            val applicationIdValue = requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            // The ID is caller data, so it goes through the label encoder instead of the Path
            // encoder used for the fixed segments.
            add(PercentEncoding.SmithyLabel.encode(applicationIdValue))
            add(PercentEncoding.Path.encode("channels"))
            add(PercentEncoding.Path.encode("apns"))
        }
        
        return builder
    }
}
