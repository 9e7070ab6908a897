/*
 * Turns a DescribeDataset HTTP call into a DescribeDatasetResponse: a status rejected by
 * HttpStatusCodeKt.c goes to throwDescribeDatasetError, and a non-null payload on success is
 * passed to deserializeDatasetInto.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeDatasetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCodeKt
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDatasetOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDatasetResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeDatasetResponse {
        val builder = DescribeDatasetResponse.Builder()
        if (!HttpStatusCodeKt.c(call.response.status)) {
            throwDescribeDatasetError(context, call, payload)
        } else {
            // With a null payload on success, nothing from the body is copied into the builder
            // before the response is built.
            if (payload != null) deserializeDatasetInto(builder, payload)
        }
        return builder.apply { b() }.a()
    }
}
