/*
 * Turns a DescribeDestinations HTTP call into a response object. Failures are handed to the error
 * path, and success bodies go to the field parser.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeDestinationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDestinationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDestinationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDestinationsResponse {
        // throwDescribeDestinationsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeDestinationsError(context, call, payload)

        val builder = DescribeDestinationsResponse.Builder()

        // With a null payload nothing is parsed, and the builder is built with its fields unset.
        payload?.let { parseDescribeDestinationsResponse(builder, it) }

        return builder.apply { correctErrors() }.build()
    }
}
