/*
 * Maps a ListLogGroupsForQuery HTTP call to its response object. Non-success statuses go to
 * throwListLogGroupsForQueryError, and successful bodies go to deserializeBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLogGroupsForQueryOperationDeserializer : HttpDeserializer.NonStreaming<ListLogGroupsForQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLogGroupsForQueryResponse {
        // The error helper returns Nothing, so execution past this check implies a success status.
        if (!call.response.status.isSuccess()) {
            throwListLogGroupsForQueryError(context, call, payload)
        }

        val builder = ListLogGroupsForQueryResponse.Builder()
        payload?.let {
            deserializeBody(builder, it)
        }

        // A missing payload still yields a built response, just with its fields unset.
        return builder.apply { correctErrors() }.build()
    }
}
