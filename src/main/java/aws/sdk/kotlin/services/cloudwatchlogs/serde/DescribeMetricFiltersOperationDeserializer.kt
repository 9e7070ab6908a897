/*
 * Turns the HTTP call of a DescribeMetricFilters request into a response. A non-success status
 * goes to the error parser, which is typed Nothing and always throws, so only successful calls
 * reach the builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeMetricFiltersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeMetricFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeMetricFiltersResponse {
        if (!call.response.status.isSuccess()) {
            parseHttpDescribeMetricFiltersOperationErrorResponse(context, call, payload)
        }

        val builder = DescribeMetricFiltersResponse.Builder()
        // With a null payload the body step is skipped, and the response is built from an empty
        // builder.
        if (payload != null) {
            deserializeDescribeMetricFiltersOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
