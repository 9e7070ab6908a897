/*
 * Turns the HTTP call of a DescribeQueries request into a response. Non-success statuses are
 * handed to the error parser, which always throws, so only a successful call builds a response.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeQueriesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeQueriesResponse {
        if (!call.response.status.isSuccess()) {
            parseHttpDescribeQueriesOperationErrorResponse(context, call, payload)
        }

        val builder = DescribeQueriesResponse.Builder()
        // A null payload skips body parsing, and the response is built from an empty builder.
        if (payload != null) {
            deserializeDescribeQueriesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
