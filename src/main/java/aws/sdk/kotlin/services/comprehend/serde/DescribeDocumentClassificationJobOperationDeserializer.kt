/*
 * Converts a DescribeDocumentClassificationJob HTTP call into its response model. Non-success
 * statuses go to throwDescribeDocumentClassificationJobError, and successful bodies are parsed
 * into a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDocumentClassificationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDocumentClassificationJobOperationDeserializer: HttpDeserializer.NonStreaming<DescribeDocumentClassificationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDocumentClassificationJobResponse {
        // A status such as 404 or 500 never reaches the builder, because the error function
        // throws.
        if (!call.response.status.isSuccess()) {
            throwDescribeDocumentClassificationJobError(context, call, payload)
        }

        val builder = DescribeDocumentClassificationJobResponse.Builder()
        if (payload != null) {
            deserializeBody(builder, payload)
        }

        // correctErrors runs just before build, whether or not a payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
