/*
 * Turns a finished HTTP call into a GetLogRecordResponse. A non-success status goes to
 * throwGetLogRecordError, which always throws. Otherwise a present JSON body fills a fresh builder
 * through deserializeResponse before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogRecordOperationDeserializer : HttpDeserializer.NonStreaming<GetLogRecordResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogRecordResponse {
        // throwGetLogRecordError returns Nothing, so nothing below runs when the status is not a
        // success.
        if (!call.response.status.isSuccess()) throwGetLogRecordError(context, call, payload)
        val builder = GetLogRecordResponse.Builder()
        // With a null payload the response is still built, just with logRecord unset.
        if (payload != null) {
            deserializeResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
