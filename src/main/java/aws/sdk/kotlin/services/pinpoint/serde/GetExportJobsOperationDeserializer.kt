/*
 * Reads a GetExportJobs response. Failed statuses are passed to the error handler, which always
 * throws. A successful payload is parsed into exportJobsResponse on the result.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetExportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExportJobsResponse {
        if (!call.response.status.isSuccess()) {
            handleGetExportJobsErrorResponse(context, call, payload)
        }

        val builder = GetExportJobsResponse.Builder()
        // Without a payload, exportJobsResponse stays unset, and correctErrors is still applied
        // before build.
        if (payload != null) {
            builder.exportJobsResponse = deserializeExportJobsResponsePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
