/*
 * Turns a segment-version HTTP call into a GetSegmentVersionResponse. It decodes the body with the
 * same deserializeSegmentResponsePayload used for a plain segment lookup.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentVersionResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentVersionResponse {
        // throwGetSegmentVersionError returns Nothing, so a failing status never reaches the
        // builder.
        if (!call.f().status.c()) {
            throwGetSegmentVersionError(context, call, payload)
        }

        val builder = GetSegmentVersionResponse.Builder()

        // A null payload leaves d unset, and build() still runs on the empty builder.
        if (payload != null) {
            builder.d(deserializeSegmentResponsePayload(payload))
        }

        builder.b()
        return builder.build()
    }
}
