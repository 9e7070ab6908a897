/*
 * Builds the DescribeDataset HTTP request as a POST to "/" whose body is the JSON from the
 * serializeBody overload for DescribeDatasetRequest.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DescribeDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDatasetOperationSerializer: HttpSerializer.NonStreaming<DescribeDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDatasetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"

        // Serialization runs on every call. Content-Type is added only when the resulting body is
        // not HttpBody.Empty, and a value already present is not replaced.
        val payload = serializeBody(context, input)
        body = HttpBody.fromBytes(payload)

        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

    }
}
