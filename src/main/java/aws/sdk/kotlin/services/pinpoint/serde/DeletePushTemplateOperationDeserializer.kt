/*
 * Turns the reply to a delete-push-template call into a DeletePushTemplateResponse, or throws
 * through throwPushTemplateError on a non-success status. On success, any body becomes the
 * messageBody field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeletePushTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePushTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeletePushTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePushTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwPushTemplateError(context, call, payload)
        }

        val builder = DeletePushTemplateResponse.Builder()
        // An absent payload leaves messageBody unset rather than raising an error.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
