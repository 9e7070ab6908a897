/*
 * Builds the ListWebAuthnCredentials HTTP request as a POST to the root path, with the JSON from
 * serializeListWebAuthnCredentialsRequest as its body.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListWebAuthnCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWebAuthnCredentialsOperationSerializer : HttpSerializer.NonStreaming<ListWebAuthnCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: ListWebAuthnCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is serialized before the header check, because that check inspects the body
        // built from these bytes.
        val payload = serializeListWebAuthnCredentialsRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not Empty, and only when no value is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
