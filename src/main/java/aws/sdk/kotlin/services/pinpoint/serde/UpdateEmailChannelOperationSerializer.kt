/*
 * Turns an UpdateEmailChannelRequest into a PUT request builder. The application id becomes a path
 * label, and the email channel settings become the JSON body. When there are no settings, an empty
 * JSON object is sent instead, so a body and a JSON Content-Type are present in both cases.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateEmailChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateEmailChannelRequest> {
    /**
     * For applicationId "abc123" the segments are v1, apps, abc123, channels, email, which gives
     * /v1/apps/abc123/channels/email. Only the id uses label encoding; the other segments are
     * fixed.
     */
    private fun encodePathSegments(input: UpdateEmailChannelRequest, encodedPath: MutableList<String>) {
        encodedPath.add(PercentEncoding.Path.encode("v1"))
        encodedPath.add(PercentEncoding.Path.encode("apps"))
        encodedPath.add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
        encodedPath.add(PercentEncoding.Path.encode("channels"))
        encodedPath.add(PercentEncoding.Path.encode("email"))
    }

    override fun serialize(context: ExecutionContext, input: UpdateEmailChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.apply {
            // This check runs before encodePathSegments, so a missing id fails here with a clear
            // IllegalArgumentException rather than at the !! inside the path encoder.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                encodePathSegments(input, this)
            }

        }
        if (input.emailChannelRequest != null) {
            val content = serializeEmailChannelRequestPayload(input.emailChannelRequest)
            builder.body = HttpBody.fromBytes(content)
        }

        // set content-type whenever there is a body
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        // send an empty JSON object when there is no payload
        if (input.emailChannelRequest == null) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is present.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
