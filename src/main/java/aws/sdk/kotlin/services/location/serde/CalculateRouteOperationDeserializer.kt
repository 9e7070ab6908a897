/*
 * Turns the HTTP result of a route calculation into a response object, or throws the mapped
 * service error when the status is not a success.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CalculateRouteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CalculateRouteOperationDeserializer : HttpDeserializer.NonStreaming<CalculateRouteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CalculateRouteResponse {
        // throwCalculateRouteError returns Nothing, so a response with a non-success status never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwCalculateRouteError(context, call, payload)
        }
        val builder = CalculateRouteResponse.Builder()
        // A missing payload is not treated as an error. It yields a response built from an empty
        // builder.
        if (payload != null) {
            populateCalculateRouteResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
