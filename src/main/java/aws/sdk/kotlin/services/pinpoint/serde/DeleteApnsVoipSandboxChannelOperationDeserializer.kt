/*
 * Turns the HTTP reply to an APNs VoIP sandbox channel delete into a
 * DeleteApnsVoipSandboxChannelResponse. On a non-success status,
 * throwDeleteApnsVoipSandboxChannelError throws and nothing is returned. On success, a present
 * body is parsed into the VoIP sandbox channel response field, then the builder is built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsVoipSandboxChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteApnsVoipSandboxChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApnsVoipSandboxChannelResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteApnsVoipSandboxChannelResponse {
        // The helper's Nothing return type guarantees that failed statuses never reach the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteApnsVoipSandboxChannelError(context, call, payload)
        }
        val builder = DeleteApnsVoipSandboxChannelResponse.Builder()
        // An absent payload is not an error and simply leaves the channel field unset.
        if (payload != null) {
            builder.apnsVoipSandboxChannelResponse = deserializeApnsVoipSandboxChannelResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
