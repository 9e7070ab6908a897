/*
 * Builds the HTTP request for StartFaceSearch as a POST to the root path, whose body is the JSON
 * produced by serializeStartFaceSearchOperation.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartFaceSearchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartFaceSearchOperationSerializer : HttpSerializer.NonStreaming<StartFaceSearchRequest> {
    override fun serialize(context: ExecutionContext, input: StartFaceSearchRequest) : HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        val bytes = serializeStartFaceSearchOperation(context, input)
        body = HttpBody.fromBytes(bytes)

        // Content-Type is added only for a non-empty body and only when no value is already set,
        // so an earlier value is kept.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
