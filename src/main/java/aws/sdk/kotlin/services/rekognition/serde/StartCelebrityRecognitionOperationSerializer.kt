/*
 * Builds the HTTP request for StartCelebrityRecognition: a POST to the root path whose body is the
 * JSON from the request serializer, tagged with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartCelebrityRecognitionOperationSerializer : HttpSerializer.NonStreaming<StartCelebrityRecognitionRequest> {
    override fun serialize(context: ExecutionContext, input: StartCelebrityRecognitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        val contentType = "application/x-amz-json-1.1"

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeStartCelebrityRecognitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is added only for a non-empty body, and only when no Content-Type
        // header is already set, so a header placed earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", contentType)
        }

        return builder
    }
}
