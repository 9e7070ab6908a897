/*
 * Turns the HTTP reply to an app delete into a DeleteAppResponse. A non-success status is sent to
 * throwDeleteAppError. A success with a body fills the application response field before the
 * builder is built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAppOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAppResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteAppResponse {
        // Control continues past this check only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteAppError(context, call, payload)
        }
        val builder = DeleteAppResponse.Builder()
        // A null payload builds a response without the application field.
        if (payload != null) {
            builder.applicationResponse = deserializeApplicationResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
