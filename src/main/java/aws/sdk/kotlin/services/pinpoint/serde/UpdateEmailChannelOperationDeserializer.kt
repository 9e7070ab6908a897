/*
 * Builds an UpdateEmailChannelResponse from a finished HTTP call: a non-success status goes to
 * throwUpdateEmailChannelError, which always throws, so only success replies reach the builder.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEmailChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEmailChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEmailChannelResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateEmailChannelError(context, call, payload)
        }

        val builder = UpdateEmailChannelResponse.Builder()
        // A null payload leaves emailChannelResponse unset instead of failing, so an empty success
        // body still yields a response object.
        if (payload != null) {
            builder.emailChannelResponse = deserializeEmailChannelResponsePayload(payload)
        }
        builder.b()

        return builder.build()
    }
}
