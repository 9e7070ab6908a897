/*
 * Turns the HTTP call for StartLabelDetection into a StartLabelDetectionResponse in the same order
 * as the face search deserializer: the status check first, then an optional body parse, then
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartLabelDetectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartLabelDetectionOperationDeserializer : HttpDeserializer.NonStreaming<StartLabelDetectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartLabelDetectionResponse {
        if (!call.response.status.isSuccess()) {
            deserializeStartLabelDetectionError(context, call, payload)
        }
        val builder = StartLabelDetectionResponse.Builder()
        // With no payload the body parser is skipped, and the response is built without any fields
        // from the body.
        if (payload != null) {
            deserializeStartLabelDetectionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
