/*
 * Converts an HTTP call into a ListTagsForResourceResponse. A non-success status goes to
 * throwListTagsForResourceError, which never returns; otherwise any JSON payload is read into a
 * builder that is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)

        val builder = ListTagsForResourceResponse.Builder()
        // A null payload leaves the builder at its defaults instead of failing.
        if (payload != null) {
            deserializeTagsForResourceResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
