/*
 * Turns an export-jobs HTTP call into a GetSegmentExportJobsResponse. A failing status goes to
 * throwGetSegmentExportJobsError; otherwise the body is decoded with
 * deserializeExportJobsResponsePayload.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentExportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.c
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSegmentExportJobsOperationDeserializer : HttpDeserializer.NonStreaming<GetSegmentExportJobsResponse> {
    override fun b(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSegmentExportJobsResponse {
        // The error helper returns Nothing, so for a failing status no builder is ever created.
        if (!call.f().status.c()) {
            throwGetSegmentExportJobsError(context, call, payload)
        }

        val builder = GetSegmentExportJobsResponse.Builder()

        // With a null payload, d is never called and the response is built from an otherwise empty
        // builder.
        if (payload != null) {
            builder.d(deserializeExportJobsResponsePayload(payload))
        }

        builder.b()
        return builder.build()
    }
}
