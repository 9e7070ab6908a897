/*
 * Builds the DeleteUser HTTP request as a POST to the root path, with the JSON bytes from
 * serializeDeleteUserPayload as its body.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteUserOperationSerializer : HttpSerializer.NonStreaming<DeleteUserRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteUserRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteUserPayload(context, input)
        builder.body = HttpBody.a(payload)

        // Content-Type stays unset when the body is HttpBody.Empty; any other body is labelled
        // application/x-amz-json-1.1.
        if (builder.body !is HttpBody.Empty) {
            builder.e().s("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
