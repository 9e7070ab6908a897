/*
 * Builds the HTTP request that stops an events detection job: a POST to the root path, with the
 * JSON bytes from serializeStopEventsDetectionJobOperationBody as its body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopEventsDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopEventsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopEventsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopEventsDetectionJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        body = HttpBody.fromBytes(serializeStopEventsDetectionJobOperationBody(context, input))
        // The JSON 1.1 content type is set only when the body is not Empty, and setMissing keeps
        // any Content-Type header that is already there.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
