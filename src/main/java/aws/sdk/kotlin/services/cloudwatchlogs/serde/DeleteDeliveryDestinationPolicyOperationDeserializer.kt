/*
 * Turns the HTTP response of the delete-delivery-destination-policy call into a result object. A
 * non-success status is passed to throwDeleteDeliveryDestinationPolicyError, which throws. On
 * success, a DeleteDeliveryDestinationPolicyResponse is built, and the payload is not read.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteDeliveryDestinationPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDeliveryDestinationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeliveryDestinationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeliveryDestinationPolicyResponse {
        // The error function's Nothing return type means a failed status never falls through to
        // building a response.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeliveryDestinationPolicyError(context, call, payload)
        }

        val builder = DeleteDeliveryDestinationPolicyResponse.Builder()
        builder.correctErrors()

        return builder.build()
    }
}
