/*
 * Builds the HTTP request for GetUserAuthFactors as a POST to the root path, with the JSON
 * produced by serializeGetUserAuthFactorsRequest as its body.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.GetUserAuthFactorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetUserAuthFactorsOperationSerializer : HttpSerializer.NonStreaming<GetUserAuthFactorsRequest> {
    override fun serialize(context: ExecutionContext, input: GetUserAuthFactorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetUserAuthFactorsRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when the body is not Empty, and setMissing leaves
        // alone any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
