/*
 * Shapes a CreateLogGroupRequest into an HTTP POST to "/", with the JSON from
 * serializeCreateLogGroupRequest as its body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLogGroupOperationSerializer : HttpSerializer.NonStreaming<CreateLogGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateLogGroupRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeCreateLogGroupRequest(context, input)
        // HttpBody.fromBytes wraps the serialized bytes as the request body.
        body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (body !is HttpBody.Empty) {
            headers {
                setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}
