/*
 * Turns a get-segment HTTP call into a GetSegmentResponse. A failing status goes to
 * throwGetSegmentError; otherwise the body is decoded with deserializeSegmentResponsePayload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentResponse {
        // throwGetSegmentError returns Nothing, so the code below runs only when the status check
        // passes.
        if (!call.f().status.c()) {
            throwGetSegmentError(context, call, payload)
        }

        val builder = GetSegmentResponse.Builder()

        // When the payload is null, d is skipped and the response is built without a decoded body.
        if (payload != null) {
            builder.d(deserializeSegmentResponsePayload(payload))
        }

        builder.b()
        return builder.build()
    }
}
