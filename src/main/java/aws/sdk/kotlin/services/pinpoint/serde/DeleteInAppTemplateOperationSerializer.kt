/*
 * Builds the DELETE request for an in-app template. The path is v1/templates/{templateName}/inapp,
 * followed by an optional version query parameter. A null templateName throws
 * IllegalArgumentException before any parameter is added.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteInAppTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteInAppTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteInAppTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteInAppTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            // The template name is the single path label and the only required input.
            input.templateName?.let {
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("templates"))
                    add(PercentEncoding.SmithyLabel.encode(it))
                    add(PercentEncoding.Path.encode("inapp"))
                }
            } ?: throw kotlin.IllegalArgumentException("templateName is bound to the URI and must not be null")
            // version is added only when non-null, so leaving it out sends no query string; for
            // example, version "3" gives ?version=3.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.version?.let { add("version", it) }
            }
        }
        return builder
    }
}
