/*
 * Turns a DescribeSubscriptionFilters HTTP response into a DescribeSubscriptionFiltersResponse.
 * Error statuses are handed to b, which never returns; success bodies, when present, are parsed by
 * a into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSubscriptionFiltersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSubscriptionFiltersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSubscriptionFiltersResponse {
        // Because b has return type Nothing, a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) b(context, call, payload)

        val builder = DescribeSubscriptionFiltersResponse.Builder()
        if (payload != null) {
            a(builder, payload)
        }

        // Runs even when payload is null, so an empty body still produces a built response.
        builder.correctErrors()

        return builder.build()
    }
}
