/*
 * Converts a ListLogAnomalyDetectors HTTP response into a response object. It throws on a
 * non-success status and otherwise fills a builder from the body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLogAnomalyDetectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListLogAnomalyDetectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLogAnomalyDetectorsResponse {
        // The error helper returns Nothing, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) {
            throwListLogAnomalyDetectorsError(context, call, payload)
        }

        val builder = ListLogAnomalyDetectorsResponse.Builder()
        // A null payload leaves the builder with no fields set.
        payload?.let {
            deserializeBody(builder, it)
        }

        return builder.apply { correctErrors() }.build()
    }
}
