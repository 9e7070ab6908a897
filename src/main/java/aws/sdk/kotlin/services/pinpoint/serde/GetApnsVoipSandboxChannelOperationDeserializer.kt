/*
 * Maps a GetApnsVoipSandboxChannel HTTP response to its model. Error statuses go to
 * parseGetApnsVoipSandboxChannelError, which never returns. On success, the body, when present, is
 * parsed into apnsVoipSandboxChannelResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipSandboxChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetApnsVoipSandboxChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetApnsVoipSandboxChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApnsVoipSandboxChannelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            parseGetApnsVoipSandboxChannelError(context, call, payload)
        }
        return GetApnsVoipSandboxChannelResponse.Builder()
            .apply {
                // An absent payload leaves the member unset rather than failing, and
                // correctErrors() still runs before build().
                if (payload != null)
                    apnsVoipSandboxChannelResponse = deserializeApnsVoipSandboxChannelResponsePayload(payload)
                correctErrors()
            }.build()
    }
}
