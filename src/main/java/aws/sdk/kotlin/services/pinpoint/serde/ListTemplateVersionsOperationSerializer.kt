/*
 * Builds the HTTP GET request that lists the versions of one template. The template name and type
 * go into the path as v1/templates/{name}/{type}/versions, and the optional paging token and page
 * size become query parameters. Only the method and URL are set on the returned builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ListTemplateVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTemplateVersionsOperationSerializer : HttpSerializer.NonStreaming<ListTemplateVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTemplateVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both labels are checked before any path segment is built, so a missing name or type
            // fails here with IllegalArgumentException.
            if (input.templateName == null) throw IllegalArgumentException("templateName is bound to the URI and must not be null")
            if (input.templateType == null) throw IllegalArgumentException("templateType is bound to the URI and must not be null")
            // Segments are added in this order to form the path. The literal segments use Path
            // encoding, while the two caller-supplied labels use SmithyLabel encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateName))
                add(PercentEncoding.SmithyLabel.encode(input.templateType))
                add(PercentEncoding.Path.encode("versions"))
            }

            // Each parameter is added only when it is non-null, so an unset token or size leaves
            // no empty key in the query string. Values are passed decoded and encoded with
            // SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.nextToken != null) add("next-token", input.nextToken)
                if (input.pageSize != null) add("page-size", input.pageSize)
            }
        }
        return builder
    }
}
