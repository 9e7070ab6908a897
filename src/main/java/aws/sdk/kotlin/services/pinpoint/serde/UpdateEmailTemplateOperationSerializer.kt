/*
 * Builds a PUT request for an UpdateEmailTemplateRequest. The template name fills a path label,
 * the optional create-new-version and version values go into the query string, and the template
 * settings form the JSON body. When there are no settings, it falls back to an empty JSON object,
 * so every request has a JSON body.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateEmailTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateEmailTemplateRequest> {
    /**
     * For templateName "welcome" the path becomes /v1/templates/welcome/email, with only the name
     * label-encoded.
     */
    private fun encodePathSegments(input: UpdateEmailTemplateRequest, encodedPath: MutableList<String>) {
        encodedPath.add(PercentEncoding.Path.encode("v1"))
        encodedPath.add(PercentEncoding.Path.encode("templates"))
        encodedPath.add(PercentEncoding.SmithyLabel.encode(input.templateName!!))
        encodedPath.add(PercentEncoding.Path.encode("email"))
    }

    /**
     * Only non-null values are added. For example, createNewVersion true with version "3" adds
     * create-new-version=true and version=3, and both null adds no query parameters.
     */
    private fun MutableMultiMap<String, String>.encodeQueryParameters(input: UpdateEmailTemplateRequest) {
        if (input.createNewVersion != null) {
            this.add("create-new-version", input.createNewVersion.toString())
        }
        if (input.version != null) {
            this.add("version", input.version)
        }
    }

    override fun serialize(context: ExecutionContext, input: UpdateEmailTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.apply {
            // This runs before the path encoder's !!, so a missing name raises
            // IllegalArgumentException with this message.
            requireNotNull(input.templateName) { "templateName is bound to the URI and must not be null" }
            path.encodedSegments {
                encodePathSegments(input, this)
            }

            // Values are added in decoded form, and the builder encodes them with the SmithyLabel
            // percent encoding.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                encodeQueryParameters(input)
            }
        }
        if (input.emailTemplateRequest != null) {
            val content = serializeEmailTemplateRequestPayload(input.emailTemplateRequest)
            builder.body = HttpBody.fromBytes(content)
        }

        // set content-type whenever there is a body
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        // send an empty JSON object when there is no payload
        if (input.emailTemplateRequest == null) {
            // Without template settings, the body is replaced by {} and application/json is set if
            // no Content-Type exists.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
