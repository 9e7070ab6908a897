/*
 * Turns a StartSegmentDetection HTTP reply into a response object. A non-success status goes to
 * throwErrorResponse, which always throws; otherwise a builder is filled from the JSON body when
 * there is one, then built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.StartSegmentDetectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSegmentDetectionOperationDeserializer : HttpDeserializer.NonStreaming<StartSegmentDetectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSegmentDetectionResponse {
        if (!call.response.status.isSuccess()) { throwErrorResponse(context, call, payload) }

        val builder = StartSegmentDetectionResponse.Builder()

        // A null payload leaves the builder holding only the defaults applied below.
        if (payload != null) {
            deserializeBody(builder, payload)
        }
        builder.applyDefaults()
        return builder.build()
    }
}
