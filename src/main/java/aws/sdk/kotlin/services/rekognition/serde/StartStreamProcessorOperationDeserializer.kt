/*
 * Turns a StartStreamProcessor HTTP reply into a response object. A non-success status is passed
 * to throwStartStreamProcessorErrorResponse; otherwise the builder is filled from the body, if
 * any, and then built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartStreamProcessorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartStreamProcessorOperationDeserializer : HttpDeserializer.NonStreaming<StartStreamProcessorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartStreamProcessorResponse {
        if (!call.response.status.isSuccess()) { throwStartStreamProcessorErrorResponse(context, call, payload) }

        val builder = StartStreamProcessorResponse.Builder()

        if (payload != null) {
            deserializeBody(builder, payload)
        }
        // Defaults are applied even when there is no body, so an empty reply still yields a
        // complete response.
        builder.applyDefaults()
        return builder.build()
    }
}
