/*
 * Turns a DescribeExportTasks HTTP call into a response object, sending failures to the error path
 * and success bodies to the field parser.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeExportTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeExportTasksOperationDeserializer : HttpDeserializer.NonStreaming<DescribeExportTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeExportTasksResponse {
        // throwDescribeExportTasksError never returns, so parsing below happens only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeExportTasksError(context, call, payload)

        val builder = DescribeExportTasksResponse.Builder()

        // A null payload skips parsing, and the builder is built with its fields unset.
        payload?.let { parseDescribeExportTasksResponse(builder, it) }

        return builder.apply { correctErrors() }.build()
    }
}
