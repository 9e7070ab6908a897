/*
 * Turns an HTTP call into a ListTagsLogGroupResponse. An unsuccessful status goes to
 * throwListTagsLogGroupError, which always throws; otherwise any payload is parsed into a builder
 * that is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsLogGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsLogGroupOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsLogGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsLogGroupResponse {
        if (!call.response.status.isSuccess()) throwListTagsLogGroupError(context, call, payload)

        val builder = ListTagsLogGroupResponse.Builder()
        // With no payload, the response is built from the builder's defaults.
        if (payload != null) {
            deserializeTagsLogGroupResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
