/*
 * Turns the HTTP reply to a stop key phrases detection job call into a response object, or into an
 * exception when the status is a failure.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopKeyPhrasesDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopKeyPhrasesDetectionJobResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): StopKeyPhrasesDetectionJobResponse {
        // The throw function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwStopKeyPhrasesDetectionJobError(context, call, payload)

        val builder = StopKeyPhrasesDetectionJobResponse.Builder()

        // A null payload leaves every field unset, but correctErrors still runs before build.
        if (payload != null) deserializeInto(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
