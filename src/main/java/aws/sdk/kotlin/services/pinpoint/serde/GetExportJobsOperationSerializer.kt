/*
 * Builds the GET request for GetExportJobs. applicationId goes into the path
 * /v1/apps/{applicationId}/jobs/export, and the optional page-size and token values become query
 * parameters.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetExportJobsOperationSerializer : HttpSerializer.NonStreaming<GetExportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: GetExportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        with(builder.url) {
            // Checked before encoding, so the !! in encodePathSegments is never reached with null.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            path.encodedSegments { encodePathSegments(this, input) }
            // Only non-null values are added, so an unset field leaves its key out of the query.
            // For example, pageSize 10 with no token gives ?page-size=10. Values are supplied
            // decoded and encoded with the label scheme.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.token != null) add("token", input.token)
            }
        }
        return builder
    }

    // Path: /v1/apps/{applicationId}/jobs/export
    private fun encodePathSegments(segments: MutableList<String>, request: GetExportJobsRequest) {
        segments.add(PercentEncoding.Path.encode("v1"))
        segments.add(PercentEncoding.Path.encode("apps"))
        segments.add(PercentEncoding.SmithyLabel.encode(request.applicationId!!))
        segments.add(PercentEncoding.Path.encode("jobs"))
        segments.add(PercentEncoding.Path.encode("export"))
    }
}
