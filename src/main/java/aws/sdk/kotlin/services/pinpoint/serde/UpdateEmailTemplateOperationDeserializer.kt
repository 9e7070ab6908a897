/*
 * Builds an UpdateEmailTemplateResponse from the HTTP call. Any non-success status is passed to
 * throwUpdateEmailTemplateError, which always throws. A success reply decodes its payload, if
 * present, into messageBody.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.UpdateEmailTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateEmailTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEmailTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEmailTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateEmailTemplateError(context, call, payload)
        }

        val builder = UpdateEmailTemplateResponse.Builder()
        // Without a payload, messageBody stays unset and the response is still built.
        if (payload != null) {
            builder.messageBody = deserializeMessageBodyPayload(payload)
        }
        builder.b()

        return builder.build()
    }
}
