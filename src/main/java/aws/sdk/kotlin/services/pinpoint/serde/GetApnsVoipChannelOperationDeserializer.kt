/*
 * Reads the GetApnsVoipChannel HTTP response. A non-success status goes to
 * parseGetApnsVoipChannelError, which always throws, so only successful calls reach the builder.
 * There the body, if present, becomes the apnsVoipChannelResponse member.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetApnsVoipChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetApnsVoipChannelOperationDeserializer : HttpDeserializer.NonStreaming<GetApnsVoipChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApnsVoipChannelResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            parseGetApnsVoipChannelError(context, call, payload)
        }
        return GetApnsVoipChannelResponse.Builder()
            .apply {
                if (payload != null)
                    apnsVoipChannelResponse = deserializeApnsVoipChannelResponsePayload(payload)
                // Runs on both the null and non-null payload paths, after the member is set, so
                // build() sees the adjusted builder.
                correctErrors()
            }.build()
    }
}
