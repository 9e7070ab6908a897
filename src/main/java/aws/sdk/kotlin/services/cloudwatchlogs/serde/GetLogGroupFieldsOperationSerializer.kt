/*
 * Builds the HTTP request for GetLogGroupFields. It is a POST to the root path whose body is the
 * JSON bytes from serializeRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogGroupFieldsOperationSerializer : HttpSerializer.NonStreaming<GetLogGroupFieldsRequest> {
    override fun serialize(context: ExecutionContext, input: GetLogGroupFieldsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only if that header is not already
        // present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
