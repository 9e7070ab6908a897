/*
 * Turns a finished HTTP call into a GetQueryResultsResponse. A non-success status goes to
 * throwGetQueryResultsError. Otherwise a present JSON body fills a new builder through
 * deserializeResponse, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetQueryResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetQueryResultsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryResultsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryResultsResponse {
        // This call is expected to throw, so the builder is only reached for success statuses.
        if (!call.response.status.isSuccess()) throwGetQueryResultsError(context, call, payload)
        val builder = GetQueryResultsResponse.Builder()
        // A null payload still yields a response, with its fields left unset.
        if (payload != null) {
            deserializeResponse(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
