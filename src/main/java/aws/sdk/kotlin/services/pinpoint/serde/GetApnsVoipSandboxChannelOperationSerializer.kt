/*
 * Creates the GetApnsVoipSandboxChannel request by setting the method to GET and the path to
 * v1/apps/{applicationId}/channels/apns_voip_sandbox; nothing else on the builder is set here.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipSandboxChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApnsVoipSandboxChannelOperationSerializer : HttpSerializer.NonStreaming<GetApnsVoipSandboxChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetApnsVoipSandboxChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        val url = builder.url
        // Must stay ahead of encodedSegments: it rejects a null id with IllegalArgumentException,
        // so the !! in addPathSegments never sees null when reached through serialize.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        url.path.encodedSegments { addPathSegments(input) }
        return builder
    }

    private fun MutableList<String>.addPathSegments(input: GetApnsVoipSandboxChannelRequest) {
        add(PercentEncoding.Path.encode("v1"))
        add(PercentEncoding.Path.encode("apps"))
        // Only the id goes through the label encoder; for "abc" the segments are v1, apps, abc,
        // channels, apns_voip_sandbox.
        add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
        add(PercentEncoding.Path.encode("channels"))
        add(PercentEncoding.Path.encode("apns_voip_sandbox"))
    }
}
