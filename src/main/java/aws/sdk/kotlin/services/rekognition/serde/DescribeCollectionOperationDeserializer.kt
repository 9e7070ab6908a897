/*
 * Turns a DescribeCollection HTTP call into a DescribeCollectionResponse. A status rejected by
 * HttpStatusCodeKt.c is handed to throwDescribeCollectionError, which always throws; otherwise the
 * payload fills the builder through deserializeInto.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCodeKt
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeCollectionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCollectionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeCollectionResponse {
        val builder = DescribeCollectionResponse.Builder()
        if (!HttpStatusCodeKt.c(call.response.status)) {
            throwDescribeCollectionError(context, call, payload)
        } else {
            // A null payload on success is not an error; in that case nothing is copied into the
            // builder before the response is built.
            if (payload != null) deserializeInto(builder, payload)
        }
        return builder.apply { b() }.a()
    }
}
