/*
 * Turns the HTTP response of a GetCelebrityInfo call into a GetCelebrityInfoResponse, or hands a
 * non-success status to the error path.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.GetCelebrityInfoResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCelebrityInfoOperationDeserializer : HttpDeserializer.NonStreaming<GetCelebrityInfoResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCelebrityInfoResponse {
        if (!call.response.status.isSuccess()) {
            // This branch has no return, so for the method to compile this call can never return
            // normally. Every non-success status therefore ends in a thrown error.
            throwGetCelebrityInfoError(context, call, payload)
        } else {
            val builder = GetCelebrityInfoResponse.Builder()
            // With a null payload, the body is not parsed and an empty builder is still built.
            if (payload != null) {
                deserializeGetCelebrityInfoResponse(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
}
