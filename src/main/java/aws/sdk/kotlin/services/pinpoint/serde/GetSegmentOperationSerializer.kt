/*
 * Builds the GET request for a single segment. It null-checks applicationId and segmentId, then
 * writes them into the path between fixed literals. There are no query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSegmentOperationSerializer : HttpSerializer.NonStreaming<GetSegmentRequest> {
    override fun b(context: ExecutionContext, input: GetSegmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.j(HttpMethod.GET)

        val urlBuilder = builder.h()

        // These checks must run before the path block, because addPathSegments applies !! to both
        // IDs. Each failure throws an IllegalArgumentException naming the missing field.
        if (input.applicationId == null) {
            throw IllegalArgumentException("applicationId is bound to the URI and must not be null")
        }

        if (input.segmentId == null) {
            throw IllegalArgumentException("segmentId is bound to the URI and must not be null")
        }

        // Nothing adds query parameters in this serializer, so only the path is set on the URL
        // builder.
        urlBuilder.h().d {
            addPathSegments(input, this)
        }

        return builder
    }

    /**
     * Appends five segments. For applicationId "app1" and segmentId "s2" they are v1, apps,
     * encoded app1, segments, encoded s2. Literals use f() and the IDs use i().
     */
    private fun addPathSegments(request: GetSegmentRequest, encodedSegments: MutableList<String>) {
        val percentEncoding = PercentEncoding.Companion

        encodedSegments.add(percentEncoding.f().a("v1"))
        encodedSegments.add(percentEncoding.f().a("apps"))
        encodedSegments.add(percentEncoding.i().a(request.applicationId!!))
        encodedSegments.add(percentEncoding.f().a("segments"))
        encodedSegments.add(percentEncoding.i().a(request.segmentId!!))
    }
}
