/*
 * Turns the HTTP reply to a delete-in-app-template call into a DeleteInAppTemplateResponse, or
 * raises a Pinpoint error. A non-success status goes to throwInAppTemplateError, which returns
 * Nothing, so parsing below runs only on success.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteInAppTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteInAppTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInAppTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInAppTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwInAppTemplateError(context, call, payload)
        }

        val builder = DeleteInAppTemplateResponse.Builder()
        // A missing body leaves messageBody unset instead of failing.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }

        // Runs after every field is assigned and before build.
        builder.correctErrors()
        return builder.build()
    }
}
