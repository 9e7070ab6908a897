/*
 * Builds the HTTP request that deletes an app's APNs VoIP sandbox channel. The request is a DELETE
 * to v1/apps/{applicationId}/channels/apns_voip_sandbox, and the application ID is the only field
 * it reads. With ID "abc123" the path is /v1/apps/abc123/channels/apns_voip_sandbox.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsVoipSandboxChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApnsVoipSandboxChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteApnsVoipSandboxChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteApnsVoipSandboxChannelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            // The ID is required for the URI, so a null value throws IllegalArgumentException and
            // the serializer returns no builder.
            val applicationIdValue = requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            // The label encoder handles this caller-supplied segment, while the fixed segments go
            // through the Path encoder.
            add(PercentEncoding.SmithyLabel.encode(applicationIdValue))
            add(PercentEncoding.Path.encode("channels"))
            // This last literal segment distinguishes the VoIP sandbox variant from the other APNs
            // channel deletes.
            add(PercentEncoding.Path.encode("apns_voip_sandbox"))
        }
        
        return builder
    }
}
