/*
 * Turns the HTTP response of the delete-delivery call into a result object. A non-success status
 * goes to throwDeleteDeliveryError, which throws. A success builds a DeleteDeliveryResponse
 * without reading the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeliveryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeliveryResponse {
        // Because throwDeleteDeliveryError returns Nothing, the builder lines run only for a
        // successful status.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeliveryError(context, call, payload)
        }

        val builder = DeleteDeliveryResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
