/*
 * Turns the HTTP call for StartFaceSearch into a StartFaceSearchResponse. A non-success status is
 * handed to deserializeStartFaceSearchError, which always throws, so the code after it runs only
 * on success.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartFaceSearchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartFaceSearchOperationDeserializer : HttpDeserializer.NonStreaming<StartFaceSearchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartFaceSearchResponse {
        if (!call.response.status.isSuccess()) {
            deserializeStartFaceSearchError(context, call, payload)
        }
        val builder = StartFaceSearchResponse.Builder()
        // A null payload is not an error here; the builder is then built with no fields read from
        // the body.
        if (payload != null) {
            deserializeStartFaceSearchOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
