/*
 * Converts the HTTP reply to StartContentModeration into a response. A non-success status goes to
 * the throwing error handler. Otherwise an optional body fills a new builder, which passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartContentModerationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartContentModerationOperationDeserializer : HttpDeserializer.NonStreaming<StartContentModerationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartContentModerationResponse {
        if (!call.response.status.isSuccess()) {
            throwStartContentModerationError(context, call, payload)
        }

        val builder = StartContentModerationResponse.Builder()
        // Without a body, the response is built with no members set.
        if (payload != null) {
            fillStartContentModerationResponse(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
