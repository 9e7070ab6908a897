/*
 * Turns the HTTP response of a CancelExportTask call into a CancelExportTaskResponse. Any
 * non-success status goes to throwCancelExportTaskError, which returns Nothing, so the empty
 * builder is reached only on success and the payload is never read there.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CancelExportTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelExportTaskOperationDeserializer : HttpDeserializer.NonStreaming<CancelExportTaskResponse> {
    /**
     * Deserialize an HTTP response payload into a [CancelExportTaskResponse].
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelExportTaskResponse {
        if (!call.response.status.isSuccess()) {
            throwCancelExportTaskError(context, call, payload)
        }
        val builder = CancelExportTaskResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
