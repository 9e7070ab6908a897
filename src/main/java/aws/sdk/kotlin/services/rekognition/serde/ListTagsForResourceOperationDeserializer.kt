/*
 * Turns the HTTP result of ListTagsForResource into a response or an exception. A non-success
 * status is passed to throwTagsError; otherwise any payload is parsed into a new builder by
 * deserializeTagsBody, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListTagsForResourceResponse {
        return if (!call.response.status.isSuccess()) {
            // This branch never returns normally, which lets the if expression be typed as the
            // response.
            throwTagsError(context, call, payload)
        } else {
            val builder = ListTagsForResourceResponse.Builder()
            // With no payload, parsing is skipped and the response is built from an empty builder.
            if (payload != null) {
                deserializeTagsBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}
