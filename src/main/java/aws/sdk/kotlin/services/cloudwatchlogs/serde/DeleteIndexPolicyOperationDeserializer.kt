/*
 * Reads a DeleteIndexPolicy response: a success carries no fields, so an empty response is built,
 * while a non-success status is handed to deserializeDeleteIndexPolicyError.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteIndexPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIndexPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIndexPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIndexPolicyResponse {
        val response = call.response
        val builder = DeleteIndexPolicyResponse.Builder()

        // That call always throws, so the lines below run only for successful statuses.
        if (!response.status.isSuccess())
            deserializeDeleteIndexPolicyError(context, call, payload)

        builder.correctErrors()
        return builder.build()
    }
}
