/*
 * Turns the HTTP response of the delete-delivery-destination call into a result object. A
 * non-success status goes to throwDeleteDeliveryDestinationError, which throws. A success yields a
 * DeleteDeliveryDestinationResponse built without reading anything from the payload.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryDestinationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeliveryDestinationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeliveryDestinationResponse {
        // throwDeleteDeliveryDestinationError returns Nothing, so a failed status never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeliveryDestinationError(context, call, payload)
        }

        val builder = DeleteDeliveryDestinationResponse.Builder()
        // correctErrors is called on the builder before build, so whatever it adjusts is in place
        // when the response object is created.
        builder.correctErrors()

        return builder.build()
    }
}
