/*
 * Maps a DescribeDocumentClassifier HTTP call to a DescribeDocumentClassifierResponse. Error
 * statuses go to throwDescribeDocumentClassifierError, which throws. Otherwise a present payload
 * is parsed by deserializeBody before correctErrors and build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDocumentClassifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDocumentClassifierOperationDeserializer: HttpDeserializer.NonStreaming<DescribeDocumentClassifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDocumentClassifierResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeDocumentClassifierError(context, call, payload)
        }

        val builder = DescribeDocumentClassifierResponse.Builder()
        // When the payload is null, the response is built from an empty builder.
        if (payload != null) {
            deserializeBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
