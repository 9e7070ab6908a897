/*
 * Turns the HTTP result of the delete-credential call into a response object: a non-success status
 * goes to throwDeleteWebAuthnCredentialError, otherwise an empty builder is built, because no
 * payload fields are read on success.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DeleteWebAuthnCredentialResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteWebAuthnCredentialOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWebAuthnCredentialResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWebAuthnCredentialResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so on a non-2xx status control never reaches the builder
            // below.
            throwDeleteWebAuthnCredentialError(context, call, payload)
        }

        val builder = DeleteWebAuthnCredentialResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
