/*
 * Builds the HTTP request that deletes an app's APNs VoIP channel. The request is a DELETE to
 * v1/apps/{applicationId}/channels/apns_voip, and the application ID is its only input. For ID
 * "abc123" the path is /v1/apps/abc123/channels/apns_voip.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsVoipChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApnsVoipChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteApnsVoipChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteApnsVoipChannelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            // A null application ID makes requireNotNull throw IllegalArgumentException with this
            // message, so no request is built.
            val applicationIdValue = requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            // Only this caller-supplied segment uses the label encoder, while the fixed segments
            // use the Path encoder.
            add(PercentEncoding.SmithyLabel.encode(applicationIdValue))
            add(PercentEncoding.Path.encode("channels"))
            // The closing literal segment selects the VoIP channel among the APNs delete paths.
            add(PercentEncoding.Path.encode("apns_voip"))
        }
        
        return builder
    }
}
