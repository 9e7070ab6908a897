/*
 * Turns the HTTP reply to a stop PII entities detection job call into a response object, or into
 * an exception when the status is a failure.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopPiiEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopPiiEntitiesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopPiiEntitiesDetectionJobResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): StopPiiEntitiesDetectionJobResponse {
        // Since the throw function returns Nothing, a non-success status never gets as far as the
        // builder.
        if (!call.response.status.isSuccess()) throwStopPiiEntitiesDetectionJobError(context, call, payload)

        val builder = StopPiiEntitiesDetectionJobResponse.Builder()

        // With a null payload every field stays unset, yet correctErrors still runs before build.
        if (payload != null) deserializeInto(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
