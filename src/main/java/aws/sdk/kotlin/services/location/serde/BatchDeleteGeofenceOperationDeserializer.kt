/*
 * Turns an HTTP response into a BatchDeleteGeofenceResponse. Non-success statuses are sent to
 * throwBatchDeleteGeofenceError, and a success body is parsed into a builder that is then built.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteGeofenceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDeleteGeofenceOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteGeofenceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteGeofenceResponse {
        // The error helper returns Nothing, so parsing below happens only for success statuses.
        if (!call.response.status.isSuccess()) throwBatchDeleteGeofenceError(context, call, payload)
        var builder = BatchDeleteGeofenceResponse.Builder()
        // When the payload is null, the builder is built with no fields populated.
        payload?.let {
            deserializeBatchDeleteGeofenceBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
