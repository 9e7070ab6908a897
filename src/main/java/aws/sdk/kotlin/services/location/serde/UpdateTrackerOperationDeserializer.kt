/*
 * Converts the HTTP result of an update-tracker call into an UpdateTrackerResponse, or hands
 * non-success statuses to the error handler, which throws.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.UpdateTrackerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateTrackerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTrackerResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTrackerResponse {
        val builder = UpdateTrackerResponse.Builder()

        // handleTrackerErrorResponse returns Nothing, so this return never completes normally.
        if (!call.response.status.isSuccess()) {
            return handleTrackerErrorResponse(context, call, payload)
        }

        // With a null payload nothing is parsed, and the builder keeps its unset fields.
        payload?.also { parseResponse(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
