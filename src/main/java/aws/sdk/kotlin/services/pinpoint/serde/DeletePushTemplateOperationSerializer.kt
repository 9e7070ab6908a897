/*
 * Builds the DELETE request for a push template. The path is v1/templates/{templateName}/push,
 * with an optional version query parameter. templateName must be non-null, or
 * IllegalArgumentException is thrown before the query is built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeletePushTemplateOperationSerializer : HttpSerializer.NonStreaming<DeletePushTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePushTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.apply {
            // The template name is the single label and the only required input.
            input.templateName?.let {
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v1"))
                    add(PercentEncoding.Path.encode("templates"))
                    add(PercentEncoding.SmithyLabel.encode(it))
                    add(PercentEncoding.Path.encode("push"))
                }
            } ?: throw kotlin.IllegalArgumentException("templateName is bound to the URI and must not be null")
            // The version parameter appears only when set; for example, version "2" yields
            // ?version=2, and null yields no query at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.version?.let { add("version", it) }
            }
        }
        return builder
    }
}
