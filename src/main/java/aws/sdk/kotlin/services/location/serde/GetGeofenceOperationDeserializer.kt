/*
 * Turns a GetGeofence HTTP call into a response object: a non-success status is routed to the
 * error thrower, otherwise the JSON body, when present, is parsed onto a fresh builder, which is
 * corrected and built.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetGeofenceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetGeofenceOperationDeserializer : HttpDeserializer.NonStreaming<GetGeofenceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGeofenceResponse {
        // throwGetGeofenceError returns Nothing, so after a failure status no builder is ever
        // created.
        if (!call.response.status.isSuccess()) throwGetGeofenceError(context, call, payload)
        val builder = GetGeofenceResponse.Builder()
        // A null payload skips parsing entirely, leaving every field on the builder at its initial
        // state.
        payload?.let { deserializeGetGeofenceOperationResponse(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
