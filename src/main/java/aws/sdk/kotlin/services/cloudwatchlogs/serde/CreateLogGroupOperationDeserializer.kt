/*
 * Builds a CreateLogGroupResponse from an HTTP call, sending a non-success status to the error
 * path.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess

class CreateLogGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateLogGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLogGroupResponse {
        if (!call.response.status.isSuccess()) throwCreateLogGroupError(context, call, payload)

        // The success body is never read here, so the response is built with no fields populated
        // from the payload.
        val builder = CreateLogGroupResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
