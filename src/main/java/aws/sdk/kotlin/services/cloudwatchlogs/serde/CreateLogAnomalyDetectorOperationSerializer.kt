/*
 * Shapes a CreateLogAnomalyDetectorRequest into an HTTP request: a POST to the root path whose
 * body is the JSON produced by serializeCreateLogAnomalyDetectorRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogAnomalyDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLogAnomalyDetectorOperationSerializer : HttpSerializer.NonStreaming<CreateLogAnomalyDetectorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateLogAnomalyDetectorRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        // The path is always "/", so every request member travels in the body.
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeCreateLogAnomalyDetectorRequest(context, input)
        body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present.
        if (body !is HttpBody.Empty) {
            headers {
                setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
