/*
 * Turns a ListWebAuthnCredentials HTTP call into a response. A non-success status goes to
 * throwListWebAuthnCredentialsError; otherwise the body, when present, fills a builder, which then
 * passes through correctErrors before it is built.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.ListWebAuthnCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListWebAuthnCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<ListWebAuthnCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWebAuthnCredentialsResponse {
        if (!call.response.status.isSuccess()) {
            throw throwListWebAuthnCredentialsError(context, call, payload)
        }
        val builder = ListWebAuthnCredentialsResponse.Builder()

        // With a null payload the builder is built with no fields parsed from the body.
        if (payload != null) {
            builder.fillListWebAuthnCredentialsResponse(payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
