/*
 * Produces the GetApnsVoipChannel request as a GET to v1/apps/{applicationId}/channels/apns_voip;
 * this code sets nothing else on the builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipChannelRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApnsVoipChannelOperationSerializer : HttpSerializer.NonStreaming<GetApnsVoipChannelRequest> {
    override fun serialize(context: ExecutionContext, input: GetApnsVoipChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        val url = builder.url
        // Checked here so a missing id fails as IllegalArgumentException with this message, not as
        // a NullPointerException from the !! below.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        url.path.encodedSegments { addPathSegments(input) }
        return builder
    }

    private fun MutableList<String>.addPathSegments(input: GetApnsVoipChannelRequest) {
        add(PercentEncoding.Path.encode("v1"))
        add(PercentEncoding.Path.encode("apps"))
        // For applicationId "abc" the segments come out as v1, apps, abc, channels, apns_voip, in
        // that order.
        add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
        add(PercentEncoding.Path.encode("channels"))
        add(PercentEncoding.Path.encode("apns_voip"))
    }
}
