/*
 * Builds the HTTP request for StartSegmentDetection: a POST to the root path whose body is the
 * JSON produced by serializePayload.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartSegmentDetectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSegmentDetectionOperationSerializer : HttpSerializer.NonStreaming<StartSegmentDetectionRequest> {
    override fun serialize(context: ExecutionContext, input: StartSegmentDetectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body =  HttpBody.fromBytes(serializePayload(context, input))
        // Content-Type is added only for a body that is not Empty, and only if no Content-Type
        // header is already set, because setMissing keeps an existing value.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
