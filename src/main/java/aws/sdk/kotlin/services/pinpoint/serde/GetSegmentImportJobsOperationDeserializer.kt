/*
 * Turns an import-jobs HTTP call into a GetSegmentImportJobsResponse. A failing status goes to
 * throwGetSegmentImportJobsError; otherwise the body is decoded with
 * deserializeImportJobsResponsePayload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentImportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentImportJobsResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentImportJobsResponse {
        // Because the error helper returns Nothing, execution never reaches the builder for a
        // failing status.
        if (!call.f().status.c()) {
            throwGetSegmentImportJobsError(context, call, payload)
        }

        val builder = GetSegmentImportJobsResponse.Builder()

        // A null payload skips decoding, so build() runs on a builder whose d was never set.
        if (payload != null) {
            builder.d(deserializeImportJobsResponsePayload(payload))
        }

        builder.b()
        return builder.build()
    }
}
