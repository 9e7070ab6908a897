/*
 * Turns the HTTP reply to StartCelebrityRecognition into a response object. A non-success status
 * diverts to the error path, which always throws. Otherwise the body, if any, fills a fresh
 * builder that goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartCelebrityRecognitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartCelebrityRecognitionOperationDeserializer : HttpDeserializer.NonStreaming<StartCelebrityRecognitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartCelebrityRecognitionResponse {
        if (!call.response.status.isSuccess()) {
            throwStartCelebrityRecognitionError(context, call, payload)
        }

        val builder = StartCelebrityRecognitionResponse.Builder()
        // A null payload leaves every member unset rather than failing.
        if (payload != null) {
            fillStartCelebrityRecognitionResponse(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
