/*
 * Builds the HTTP request for ListStreamProcessors as a POST to the root path, whose body is the
 * JSON returned by serializeStreamProcessorsPayload.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListStreamProcessorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStreamProcessorsOperationSerializer : HttpSerializer.NonStreaming<ListStreamProcessorsRequest>  {
    override fun serialize(context: ExecutionContext, input: ListStreamProcessorsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val payload = serializeStreamProcessorsPayload(context, input)
        body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is set only when the body is not HttpBody.Empty, and
        // setMissing leaves any Content-Type that was set earlier.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
