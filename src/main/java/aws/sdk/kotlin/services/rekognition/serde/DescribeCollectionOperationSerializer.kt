/*
 * Builds the DescribeCollection HTTP request as a POST to the root path, with HttpBody.a applied
 * to the bytes from serializeDescribeCollectionPayload; it has the same shape as the other
 * operation serializers here.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCollectionOperationSerializer : HttpSerializer.NonStreaming<DescribeCollectionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeCollectionRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeCollectionPayload(context, input)
        builder.body = HttpBody.a(payload)

        // Only a body that is not HttpBody.Empty gets the application/x-amz-json-1.1 Content-Type
        // header.
        if (builder.body !is HttpBody.Empty) {
            builder.e().s("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
