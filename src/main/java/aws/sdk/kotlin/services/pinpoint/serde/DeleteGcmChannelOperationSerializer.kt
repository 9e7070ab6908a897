/*
 * Builds the HTTP DELETE request that removes an application's GCM channel. It turns a
 * DeleteGcmChannelRequest into a builder whose path is v1/apps/{applicationId}/channels/gcm. Only
 * the method and path are set, with no body, headers or query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteGcmChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteGcmChannelOperationSerializer : HttpSerializer.NonStreaming<DeleteGcmChannelRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGcmChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            // applicationId is the only label; when it is null the path block is skipped and the
            // elvis throw runs, so no builder is returned without it.
            input.applicationId?.let {
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("apps"))
                    // Fixed segments use Path encoding, while the caller-supplied id uses
                    // SmithyLabel encoding, which is meant for values bound from input.
                    add(PercentEncoding.SmithyLabel.encode(it))
                    add(PercentEncoding.Path.encode("channels"))
                    add(PercentEncoding.Path.encode("gcm"))
                }
            } ?: throw kotlin.IllegalArgumentException("applicationId is bound to the URI and must not be null")
        }
        return builder
    }
}
