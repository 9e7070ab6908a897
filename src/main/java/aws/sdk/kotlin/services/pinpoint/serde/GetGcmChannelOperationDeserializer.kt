/*
 * Reads a GetGcmChannel response. A non-success status goes to the error handler, which always
 * throws. Otherwise the JSON payload is parsed into gcmChannelResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetGcmChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetGcmChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetGcmChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGcmChannelResponse {
        if (!call.response.status.isSuccess()) {
            handleGetGcmChannelErrorResponse(context, call, payload)
        }

        val builder = GetGcmChannelResponse.Builder()
        // If the payload is null, gcmChannelResponse is left unset, and correctErrors still runs
        // before build.
        if (payload != null) {
            builder.gcmChannelResponse = deserializeGcmChannelResponsePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
