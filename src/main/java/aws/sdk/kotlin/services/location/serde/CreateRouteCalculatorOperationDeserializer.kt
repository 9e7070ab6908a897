/*
 * Turns the HTTP reply to CreateRouteCalculator into a CreateRouteCalculatorResponse. Failed
 * statuses go to throwCreateRouteCalculatorError, and successful bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreateRouteCalculatorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateRouteCalculatorOperationDeserializer : HttpDeserializer.NonStreaming<CreateRouteCalculatorResponse> {
     override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateRouteCalculatorResponse {
        // That function returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwCreateRouteCalculatorError(context, call, payload)

        val builder = CreateRouteCalculatorResponse.Builder()
        // With a null payload no fields are read, yet a response is still built.
        if (payload != null) deserializeCreateRouteCalculatorResponse(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
