/*
 * Builds the ListTagsForResource HTTP request: a POST to path "/" whose body is the JSON from
 * serializeListTagsForResourceRequest. A JSON 1.1 content type is added when that body is not
 * empty.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationSerializer : HttpSerializer.NonStreaming<ListTagsForResourceRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val contents = serializeListTagsForResourceRequest(context, input)
        builder.body = HttpBody.fromBytes(contents)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and fills it only when
            // absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
