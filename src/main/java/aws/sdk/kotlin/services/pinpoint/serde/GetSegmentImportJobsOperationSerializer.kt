/*
 * Builds the GET request that lists import jobs for one segment of one application. The two
 * identifiers are checked before the path is built, because addPathSegments assumes both are
 * non-null. They are placed between fixed literals, and the optional paging fields follow as query
 * parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSegmentImportJobsOperationSerializer : HttpSerializer.NonStreaming<GetSegmentImportJobsRequest> {
    override fun b(context: ExecutionContext, input: GetSegmentImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.j(HttpMethod.GET)

        val urlBuilder = builder.h()

        // Rejecting a null ID here turns it into an IllegalArgumentException naming the field.
        // Without this check, the !! in addPathSegments would fail with a less specific
        // NullPointerException.
        if (input.applicationId == null) {
            throw IllegalArgumentException("applicationId is bound to the URI and must not be null")
        }

        if (input.segmentId == null) {
            throw IllegalArgumentException("segmentId is bound to the URI and must not be null")
        }

        urlBuilder.h().d {
            addPathSegments(input, this)
        }

        urlBuilder.g().h(PercentEncoding.i()) {
            addQueryParameters(input, this)
        }

        return builder
    }

    /**
     * Appends seven segments in order. For applicationId "app1" and segmentId "s2" they are v1,
     * apps, encoded app1, segments, encoded s2, jobs, import. Only the IDs use the i() encoder;
     * the literals use f().
     */
    private fun addPathSegments(request: GetSegmentImportJobsRequest, encodedSegments: MutableList<String>) {
        val percentEncoding = PercentEncoding.Companion

        encodedSegments.add(percentEncoding.f().a("v1"))
        encodedSegments.add(percentEncoding.f().a("apps"))
        encodedSegments.add(percentEncoding.i().a(request.applicationId!!))
        encodedSegments.add(percentEncoding.f().a("segments"))
        encodedSegments.add(percentEncoding.i().a(request.segmentId!!))
        encodedSegments.add(percentEncoding.f().a("jobs"))
        encodedSegments.add(percentEncoding.f().a("import"))
    }

    private fun addQueryParameters(
        request: GetSegmentImportJobsRequest,
        decodedParameters: MutableMultiMap<String, String>
    ) {
        // Only non-null fields are added, so a first-page request with no token sends at most
        // page-size.
        if (request.pageSize != null) decodedParameters.K0("page-size", request.pageSize)
        if (request.token != null) decodedParameters.K0("token", request.token)
    }
}
