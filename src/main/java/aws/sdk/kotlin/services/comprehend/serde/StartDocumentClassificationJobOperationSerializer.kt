/*
 * Builds the HTTP request for StartDocumentClassificationJob as a POST to the root path, with the
 * serialized request bytes as the body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartDocumentClassificationJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDocumentClassificationJobOperationSerializer : HttpSerializer.NonStreaming<StartDocumentClassificationJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartDocumentClassificationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path never varies with the input; only the body carries request data.
        builder.url.path.encoded = "/"

        val payload = serializeStartDocumentClassificationJobRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when the body is not HttpBody.Empty and only when no
        // Content-Type is already set, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
