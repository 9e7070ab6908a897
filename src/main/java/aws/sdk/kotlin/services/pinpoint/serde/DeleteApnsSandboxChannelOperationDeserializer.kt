/*
 * Turns the HTTP reply to an APNs sandbox channel delete into a DeleteApnsSandboxChannelResponse.
 * A non-success status goes to throwDeleteApnsSandboxChannelError, which never returns. On
 * success, a body that is present is parsed into the channel response field before the builder is
 * built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteApnsSandboxChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteApnsSandboxChannelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApnsSandboxChannelResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteApnsSandboxChannelResponse {
        // The error helper returns Nothing, so control passes this block only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteApnsSandboxChannelError(context, call, payload)
        }
        val builder = DeleteApnsSandboxChannelResponse.Builder()
        // A null payload leaves the channel response field unset rather than failing.
        if (payload != null) {
            builder.apnsSandboxChannelResponse = deserializeApnsSandboxChannelResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
