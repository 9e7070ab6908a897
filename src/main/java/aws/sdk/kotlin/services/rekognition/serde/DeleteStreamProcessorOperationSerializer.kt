/*
 * Turns a DeleteStreamProcessorRequest into an HTTP request: a POST to the root path whose body is
 * HttpBody.a applied to the JSON bytes from serializeDeleteStreamProcessorPayload.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteStreamProcessorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteStreamProcessorOperationSerializer : HttpSerializer.NonStreaming<DeleteStreamProcessorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteStreamProcessorRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/" for every request this class builds, and nothing from the input
        // goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteStreamProcessorPayload(context, input)
        builder.body = HttpBody.a(payload)

        // The application/x-amz-json-1.1 Content-Type is set only when the body is not
        // HttpBody.Empty, so an Empty body goes out with no Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.e().s("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
