/*
 * Builds the HTTP PUT request for RemoveAttributes. Both URI labels are checked, the path
 * /v1/apps/{applicationId}/attributes/{attributeType} is assembled, and the optional
 * UpdateAttributesRequest is serialized as the JSON body. When that member is absent the body is
 * an empty JSON object, so the request always carries a JSON body and a Content-Type.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.RemoveAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RemoveAttributesOperationSerializer : HttpSerializer.NonStreaming<RemoveAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both checks run before any path segment is added and throw IllegalArgumentException when
        // a label is missing.
        require(input.applicationId != null) { "applicationId is bound to the URI and must not be null" }
        require(input.attributeType != null) { "attributeType is bound to the URI and must not be null" }
        // Literal segments use path encoding and the labels use Smithy label encoding; e.g.
        // applicationId abc and attributeType endpoint-custom give
        // /v1/apps/abc/attributes/endpoint-custom.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("apps"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("attributes"))
            add(PercentEncoding.SmithyLabel.encode(input.attributeType))
        }
        input.updateAttributesRequest?.let {
            val payloadBytes = serializeUpdateAttributesRequestPayload(it)
            builder.body = HttpBody.fromBytes(payloadBytes)
        }
        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        if (input.updateAttributesRequest == null) {
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
