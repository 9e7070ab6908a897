/*
 * Turns the StartTargetedSentimentDetectionJob HTTP response into a response object. A non-success
 * status throws through the operation's error function. A null payload leaves the builder empty,
 * and correctErrors always runs before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartTargetedSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTargetedSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTargetedSentimentDetectionJobResponse {
        // The error function returns Nothing, so a failed status never reaches the builder code
        // below.
        if (!call.response.status.isSuccess()) throwStartTargetedSentimentDetectionJobError(context, call, payload)

        val builder = StartTargetedSentimentDetectionJobResponse.Builder()
        payload?.let { builder.deserializeStartTargetedSentimentDetectionJobInto(it) }
        // Runs after deserialization and before build, so it sees exactly the fields the payload
        // set or left unset.
        builder.correctErrors()
        return builder.build()
    }
}
