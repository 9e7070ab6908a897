/*
 * Builds the HTTP request for DescribeResourcePolicies. It is a POST to the root path whose body
 * is the JSON produced by a, and the JSON 1.1 Content-Type is added only for a non-empty body.
 * setMissing keeps any Content-Type value already present.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeResourcePoliciesOperationSerializer : HttpSerializer.NonStreaming<DescribeResourcePoliciesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeResourcePoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = a(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
