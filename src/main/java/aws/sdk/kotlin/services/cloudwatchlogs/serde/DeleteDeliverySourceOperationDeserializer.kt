/*
 * Turns the HTTP response of the delete-delivery-source call into a result object. A non-success
 * status is passed to throwDeleteDeliverySourceError, and a success builds an empty
 * DeleteDeliverySourceResponse.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliverySourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliverySourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeliverySourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeliverySourceResponse {
        // This call does not return, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeliverySourceError(context, call, payload)
        }

        // The payload is ignored on success. correctErrors runs on the builder before build
        // creates the response.
        val builder = DeleteDeliverySourceResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
