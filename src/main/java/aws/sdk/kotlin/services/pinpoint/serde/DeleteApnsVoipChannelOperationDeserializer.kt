/*
 * Turns the HTTP reply to an APNs VoIP channel delete into a DeleteApnsVoipChannelResponse. Failed
 * statuses are passed to throwDeleteApnsVoipChannelError, which always throws. Otherwise a present
 * body fills the VoIP channel response field before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsVoipChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteApnsVoipChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApnsVoipChannelResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteApnsVoipChannelResponse {
        // Since the error helper is typed Nothing, the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteApnsVoipChannelError(context, call, payload)
        }
        val builder = DeleteApnsVoipChannelResponse.Builder()
        // When the payload is null, the response is built without a channel response.
        if (payload != null) {
            builder.apnsVoipChannelResponse = deserializeApnsVoipChannelResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
