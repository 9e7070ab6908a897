/*
 * Builds an AccessDeniedException from an HTTP error response: when a body is present it is parsed
 * into the builder by populateAccessDeniedException, then correctErrors and build run on the
 * builder whether or not a body arrived.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): AccessDeniedException {
        call.response
        val builder = AccessDeniedException.Builder()
        if (payload != null) {
            populateAccessDeniedException(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
