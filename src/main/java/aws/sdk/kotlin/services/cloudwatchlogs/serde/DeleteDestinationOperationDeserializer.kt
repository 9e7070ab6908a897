/*
 * Reads a DeleteDestination response: a success carries no fields, so an empty response is built,
 * while a non-success status is handed to deserializeDeleteDestinationError.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDestinationResponse {
        val response = call.response
        val builder = DeleteDestinationResponse.Builder()

        // That call always throws, so the lines below run only for successful statuses.
        if (!response.status.isSuccess())
            deserializeDeleteDestinationError(context, call, payload)

        builder.correctErrors()
        return builder.build()
    }
}
