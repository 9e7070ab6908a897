/*
 * Builds the HTTP GET request that lists templates at the fixed path /v1/templates. All four
 * inputs are optional filters or paging values sent as query parameters, so a request with none of
 * them set yields a URL with no query string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ListTemplatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTemplatesOperationSerializer : HttpSerializer.NonStreaming<ListTemplatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTemplatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is a constant already in encoded form, so it is assigned directly without
            // per-segment encoding.
            path.encoded = "/v1/templates"

            // Each parameter is added only when it is non-null. For example, setting only prefix
            // "wel" yields a query of prefix=wel with no other keys.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.nextToken != null) add("next-token", input.nextToken)
                if (input.pageSize != null) add("page-size", input.pageSize)
                if (input.prefix != null) add("prefix", input.prefix)
                if (input.templateType != null) add("template-type", input.templateType)
            }
        }
        return builder
    }
}
