/*
 * Builds the GetApnsSandboxChannel request by setting only the method, GET, and the path
 * v1/apps/{applicationId}/channels/apns_sandbox; applicationId "abc" gives
 * v1/apps/abc/channels/apns_sandbox.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApnsSandboxChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApnsSandboxChannelOperationSerializer : HttpSerializer.NonStreaming<GetApnsSandboxChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetApnsSandboxChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        val url = builder.url
        // Fails with IllegalArgumentException before any segment is added, which is why the !! in
        // addPathSegments can't throw when reached from here.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        url.path.encodedSegments { addPathSegments(input) }
        return builder
    }

    private fun MutableList<String>.addPathSegments(input: GetApnsSandboxChannelRequest) {
        add(PercentEncoding.Path.encode("v1"))
        add(PercentEncoding.Path.encode("apps"))
        // The id goes through the label encoder and the fixed words through the path encoder; the
        // order of these calls is the order of the URL segments.
        add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
        add(PercentEncoding.Path.encode("channels"))
        add(PercentEncoding.Path.encode("apns_sandbox"))
    }
}
