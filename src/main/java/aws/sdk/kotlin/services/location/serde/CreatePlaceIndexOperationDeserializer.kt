/*
 * Turns the HTTP reply to CreatePlaceIndex into a CreatePlaceIndexResponse. Failed statuses go to
 * throwCreatePlaceIndexError, and successful JSON bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CreatePlaceIndexResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreatePlaceIndexOperationDeserializer : HttpDeserializer.NonStreaming<CreatePlaceIndexResponse> {
     override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePlaceIndexResponse {
        // throwCreatePlaceIndexError returns Nothing, so past this line the status is known to be
        // a success.
        if (!call.response.status.isSuccess()) throwCreatePlaceIndexError(context, call, payload)

        val builder = CreatePlaceIndexResponse.Builder()
        // A null payload leaves every field unset, yet a response is still built.
        if (payload != null) deserializeCreatePlaceIndexResponse(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}
