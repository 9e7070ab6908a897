/*
 * Builds the HTTP request for GetLogRecord. It is a POST to the root path carrying the JSON bytes
 * from serializeRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogRecordOperationSerializer : HttpSerializer.NonStreaming<GetLogRecordRequest> {
    override fun serialize(context: ExecutionContext, input: GetLogRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is non-empty and Content-Type is not already set,
        // so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
