/*
 * Turns the HTTP result of ListStreamProcessors into a response or an exception. A non-success
 * status goes to throwStreamProcessorsError; otherwise any body is parsed into a new builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListStreamProcessorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListStreamProcessorsOperationDeserializer : HttpDeserializer.NonStreaming<ListStreamProcessorsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListStreamProcessorsResponse {
        return if (!call.response.status.isSuccess()) {
            throwStreamProcessorsError(context, call, payload)
        } else {
            val builder = ListStreamProcessorsResponse.Builder()
            // A null payload skips parsing, so build runs with every builder field left unset.
            if (payload != null) {
                deserializeStreamProcessorsBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}
