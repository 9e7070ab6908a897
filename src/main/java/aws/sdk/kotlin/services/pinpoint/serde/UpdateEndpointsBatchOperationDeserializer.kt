/*
 * Builds an UpdateEndpointsBatchResponse from the HTTP call. A non-success status goes to
 * throwUpdateEndpointsBatchError, which always throws. A success reply with a payload fills
 * messageBody before the builder is built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEndpointsBatchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEndpointsBatchOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEndpointsBatchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEndpointsBatchResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateEndpointsBatchError(context, call, payload)
        }

        val builder = UpdateEndpointsBatchResponse.Builder()
        // On an empty success reply, messageBody stays unset and no error is raised.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }
        builder.b()

        return builder.build()
    }
}
