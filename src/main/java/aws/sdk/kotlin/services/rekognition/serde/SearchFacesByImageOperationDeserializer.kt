/*
 * Deserializes a SearchFacesByImage HTTP response. A non-success status goes to
 * throwSearchFacesByImageError first; otherwise the body, if present, is parsed into a fresh
 * response builder, which is then completed and built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.SearchFacesByImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SearchFacesByImageOperationDeserializer : HttpDeserializer.NonStreaming<SearchFacesByImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchFacesByImageResponse {
        // The status is checked before any body parsing, so an error body is never read as a
        // successful response.
        if (!call.response.status.isSuccess()) throwSearchFacesByImageError(context, call, payload)

        val builder = SearchFacesByImageResponse.Builder()
        // A null payload leaves every response field unset, but a response object is still built.
        if (payload != null) {
            deserializeSearchFacesByImageResponseInto(builder, payload)
        }

        builder.complete()
        return builder.build()
    }
}
