/*
 * Builds the GET request for GetExportJob. It requires applicationId and jobId and places both in
 * the path /v1/apps/{applicationId}/jobs/export/{jobId}, with nothing else written.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetExportJobOperationSerializer : HttpSerializer.NonStreaming<GetExportJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetExportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with(builder.url) {
            // Both checks run before the path is encoded, so the !! calls in encodePathSegments
            // never see null. A missing id fails with IllegalArgumentException naming the field.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
            path.encodedSegments { encodePathSegments(this, input) }
        }
        return builder
    }

    // Path: /v1/apps/{applicationId}/jobs/export/{jobId}
    private fun encodePathSegments(segments: MutableList<String>, request: GetExportJobRequest) {
        // The order of the adds fixes the URL: applicationId "a1" and jobId "j9" give
        // /v1/apps/a1/jobs/export/j9.
        segments.add(PercentEncoding.Path.encode("v1"))
        segments.add(PercentEncoding.Path.encode("apps"))
        segments.add(PercentEncoding.SmithyLabel.encode(request.applicationId!!))
        segments.add(PercentEncoding.Path.encode("jobs"))
        segments.add(PercentEncoding.Path.encode("export"))
        // Label encoding keeps a '/' inside jobId from splitting the path.
        segments.add(PercentEncoding.SmithyLabel.encode(request.jobId!!))
    }
}
