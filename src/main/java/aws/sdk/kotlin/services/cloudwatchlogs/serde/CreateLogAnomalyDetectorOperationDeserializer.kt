/*
 * Builds a CreateLogAnomalyDetectorResponse from an HTTP call. A non-success status is routed to
 * the error path, and a success fills a fresh builder from the body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.CreateLogAnomalyDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess

class CreateLogAnomalyDetectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateLogAnomalyDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLogAnomalyDetectorResponse {
        // throwCreateLogAnomalyDetectorError returns Nothing, so an error status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwCreateLogAnomalyDetectorError(context, call, payload)

        val builder = CreateLogAnomalyDetectorResponse.Builder()

        // A null payload leaves every response field unset, but correctErrors and build still run.
        if (payload != null) {
            builder.populateResponse(payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
