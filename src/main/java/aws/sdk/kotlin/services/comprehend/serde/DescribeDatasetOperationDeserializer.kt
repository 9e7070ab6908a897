/*
 * Turns a DescribeDataset HTTP call into a DescribeDatasetResponse. A non-success status goes to
 * throwDescribeDatasetError, which always throws. Otherwise any payload is parsed into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDatasetOperationDeserializer: HttpDeserializer.NonStreaming<DescribeDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDatasetResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDatasetError(context, call, payload)
        }

        val builder = DescribeDatasetResponse.Builder()
        // A null payload leaves every field on the builder unset.
        if (payload != null) {
            deserializeBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
