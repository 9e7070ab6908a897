/*
 * Reads a GetExportJob response. Non-success statuses go to the error handler, which always
 * throws. Otherwise the JSON payload becomes the exportJobResponse member of the result.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetExportJobOperationDeserializer : HttpDeserializer.NonStreaming<GetExportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetExportJobResponse {
        if (!call.response.status.isSuccess()) {
            handleGetExportJobErrorResponse(context, call, payload)
        }

        val builder = GetExportJobResponse.Builder()
        // A null payload leaves exportJobResponse unset, but correctErrors still runs before
        // build.
        if (payload != null) {
            builder.exportJobResponse = deserializeExportJobResponsePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
