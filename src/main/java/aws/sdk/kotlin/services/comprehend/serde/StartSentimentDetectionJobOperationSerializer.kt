/*
 * Builds the HTTP request for StartSentimentDetectionJob as a POST to the root path. The
 * serialized JSON request becomes the body, and a JSON 1.1 content type is added when needed.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartSentimentDetectionJobRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            val payload = serializeStartSentimentDetectionJobRequest(context, input)
            body = HttpBody.fromBytes(payload)

            // The content type is added only for a non-empty body, and setMissing leaves in place
            // any Content-Type that was already set.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
