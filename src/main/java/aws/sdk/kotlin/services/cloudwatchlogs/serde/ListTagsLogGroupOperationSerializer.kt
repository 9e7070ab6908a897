/*
 * Creates the ListTagsLogGroup HTTP request as a POST to "/" whose body is the JSON produced by
 * serializeListTagsLogGroupRequest.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsLogGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsLogGroupOperationSerializer : HttpSerializer.NonStreaming<ListTagsLogGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsLogGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val contents = serializeListTagsLogGroupRequest(context, input)
        builder.body = HttpBody.fromBytes(contents)

        // The content type is set only for a non-empty body and only if no Content-Type is present
        // yet, so a header already on the builder stays untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
