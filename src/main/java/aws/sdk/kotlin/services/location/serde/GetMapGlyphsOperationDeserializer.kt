/*
 * Builds a GetMapGlyphs response from a binary body: error statuses go to the error thrower, and
 * otherwise two headers and the raw payload are copied onto the builder with no parsing.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetMapGlyphsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMapGlyphsOperationDeserializer : HttpDeserializer.NonStreaming<GetMapGlyphsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMapGlyphsResponse {
        val response = call.response
        // On a failure status this call throws, so the builder is only ever filled from successful
        // responses.
        if (!response.status.isSuccess()) throwGetMapGlyphsError(context, call, payload)
        val builder = GetMapGlyphsResponse.Builder()
        // Absent headers leave these fields null.
        builder.cacheControl = response.headers["Cache-Control"]
        builder.contentType = response.headers["Content-Type"]
        // The body is stored as raw bytes; a null payload leaves the blob null.
        builder.blob = payload

        builder.correctErrors()
        return builder.build()
    }
}
