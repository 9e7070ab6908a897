/*
 * Turns a finished HTTP call into a GetLogGroupFieldsResponse. A non-success status goes to
 * throwGetLogGroupFieldsError, which always throws. Otherwise the JSON body, when present, fills a
 * fresh response builder through deserializeResponse, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLogGroupFieldsOperationDeserializer : HttpDeserializer.NonStreaming<GetLogGroupFieldsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLogGroupFieldsResponse {
        // throwGetLogGroupFieldsError returns Nothing, so none of the lines below run for a failed
        // status.
        if (!call.response.status.isSuccess()) throwGetLogGroupFieldsError(context, call, payload)
        val builder = GetLogGroupFieldsResponse.Builder()
        // A null payload is not an error; the response is built with every field left unset.
        if (payload != null) {
            deserializeResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
