/*
 * Builds the HTTP request for the delete-credential call: a POST to the root path whose body is
 * the JSON produced by serializeRequest.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DeleteWebAuthnCredentialRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteWebAuthnCredentialOperationSerializer : HttpSerializer.NonStreaming<DeleteWebAuthnCredentialRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWebAuthnCredentialRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.decoded = "/"

        // Overload resolution on the request type selects the delete-credential serializeRequest.
        val payload = serializeRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only when the body is not HttpBody.Empty, so an empty payload goes
        // out without that header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }

        return builder
    }
}
