/*
 * Serializes an UpdateEndpointRequest into a PUT request. Both the application id and the endpoint
 * id are path labels, and the endpoint settings are the JSON body. When the settings are absent,
 * the body falls back to an empty JSON object. Both ids are checked before the path is built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateEndpointOperationSerializer : HttpSerializer.NonStreaming<UpdateEndpointRequest> {
    /**
     * For applicationId "app1" and endpointId "ep1" this yields /v1/apps/app1/endpoints/ep1. Each
     * id is label-encoded separately, so a slash inside an id cannot add a path segment.
     */
    private fun encodePathSegments(input: UpdateEndpointRequest, encodedPath: MutableList<String>) {
        encodedPath.add(PercentEncoding.Path.encode("v1"))
        encodedPath.add(PercentEncoding.Path.encode("apps"))
        encodedPath.add(PercentEncoding.SmithyLabel.encode(input.applicationId!!))
        encodedPath.add(PercentEncoding.Path.encode("endpoints"))
        encodedPath.add(PercentEncoding.SmithyLabel.encode(input.endpointId!!))
    }

    override fun serialize(context: ExecutionContext, input: UpdateEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.apply {
            // Checking both ids first turns a missing id into an IllegalArgumentException naming
            // the field, instead of a null failure at the !! during path encoding.
            requireNotNull(input.applicationId) { "applicationId is bound to the URI and must not be null" }
            requireNotNull(input.endpointId) { "endpointId is bound to the URI and must not be null" }
            path.encodedSegments {
                encodePathSegments(input, this)
            }

        }
        if (input.endpointRequest != null) {
            val content = serializeEndpointRequestPayload(input.endpointRequest)
            builder.body = HttpBody.fromBytes(content)
        }

        // set content-type whenever there is a body
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        // send an empty JSON object when there is no payload
        if (input.endpointRequest == null) {
            // A request without endpoint settings still sends {}, and Content-Type is added only
            // if the builder has none yet.
            builder.body = HttpBody.fromBytes("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
