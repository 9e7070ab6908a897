/*
 * Turns a DescribeResourcePolicies HTTP response into a DescribeResourcePoliciesResponse. A failed
 * status goes to b, which always throws; a successful body is parsed by a into a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeResourcePoliciesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeResourcePoliciesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeResourcePoliciesResponse {
        // b returns Nothing, so a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) b(context, call, payload)

        val builder = DescribeResourcePoliciesResponse.Builder()
        if (payload != null) {
            a(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
