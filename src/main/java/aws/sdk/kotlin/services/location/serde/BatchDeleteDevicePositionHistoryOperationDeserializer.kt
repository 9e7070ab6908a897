/*
 * Turns an HTTP response into a BatchDeleteDevicePositionHistoryResponse. A failed call is routed
 * to the error thrower, and a successful payload is parsed into a builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDeleteDevicePositionHistoryOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteDevicePositionHistoryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteDevicePositionHistoryResponse {
        // throwBatchDeleteDevicePositionHistoryError returns Nothing, so the code below runs only
        // for success statuses.
        if (!call.response.status.isSuccess()) throwBatchDeleteDevicePositionHistoryError(context, call, payload)
        var builder = BatchDeleteDevicePositionHistoryResponse.Builder()
        // A null payload skips parsing and leaves the builder with no fields set.
        payload?.let {
            deserializeBatchDeleteDevicePositionHistoryBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
