/*
 * Builds the HTTP request that deletes an app's APNs sandbox channel. The request is a DELETE to
 * v1/apps/{applicationId}/channels/apns_sandbox, and the application ID is its only input. For ID
 * "abc123" the result is /v1/apps/abc123/channels/apns_sandbox.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsSandboxChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApnsSandboxChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteApnsSandboxChannelRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteApnsSandboxChannelRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            // The ID is part of the URI, so a null value throws IllegalArgumentException inside
            // the segment block and no request builder is returned.
            val applicationIdValue = requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            // The label encoder is used because this segment is caller-supplied, unlike the
            // literal segments around it.
            add(PercentEncoding.SmithyLabel.encode(applicationIdValue))
            add(PercentEncoding.Path.encode("channels"))
            // This final literal segment is what tells the sandbox variant apart from the other
            // APNs channel deletes.
            add(PercentEncoding.Path.encode("apns_sandbox"))
        }
        
        return builder
    }
}
