/*
 * Builds the GetApp request as a GET whose path is v1/apps/{applicationId} with no further
 * segments, so applicationId "abc" gives v1/apps/abc.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAppOperationSerializer : HttpSerializer.NonStreaming<GetAppRequest> {
    override fun serialize(context: ExecutionContext, input: GetAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        val url = builder.url
        // A null id fails here with IllegalArgumentException, before addPathSegments and its !!
        // run.
        requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
        url.path.encodedSegments { addPathSegments(input) }
        return builder
    }

    private fun MutableList<String>.addPathSegments(input: GetAppRequest) {
        add(PercentEncoding.Path.encode("v1"))
        add(PercentEncoding.Path.encode("apps"))
        // The id is the last segment and, unlike the fixed path words, goes through the label
        // encoder.
        add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
    }
}
