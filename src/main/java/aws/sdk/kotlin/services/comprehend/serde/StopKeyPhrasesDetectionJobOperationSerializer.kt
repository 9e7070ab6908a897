/*
 * Builds the HTTP request that stops a key phrases detection job: a POST to the root path, with
 * the JSON bytes from serializeStopKeyPhrasesDetectionJobOperationBody as its body.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopKeyPhrasesDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopKeyPhrasesDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StopKeyPhrasesDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopKeyPhrasesDetectionJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        body = HttpBody.fromBytes(serializeStopKeyPhrasesDetectionJobOperationBody(context, input))
        // The JSON 1.1 content type is added only for a body that is not Empty. setMissing leaves
        // any Content-Type header already present untouched.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
