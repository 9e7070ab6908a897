/*
 * Builds the HTTP request for PutAccountPolicy as a POST to the path "/" whose body is the JSON
 * produced by serializeBody. A Content-Type of application/x-amz-json-1.1 is added only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for PutAccountPolicy operation.
 */
internal class PutAccountPolicyOperationSerializer : HttpSerializer.NonStreaming<PutAccountPolicyRequest> {

    override fun serialize(context: ExecutionContext, input: PutAccountPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val serializedBody = serializeBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type already on the builder, and a body of HttpBody.Empty
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
