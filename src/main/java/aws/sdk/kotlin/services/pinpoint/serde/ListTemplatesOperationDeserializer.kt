/*
 * Turns a ListTemplates HTTP response into a ListTemplatesResponse. A non-success status goes to
 * throwServiceError, which never returns. Otherwise the whole body, when present, is parsed into
 * the templatesResponse field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ListTemplatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplatesResponse {
        if (!call.response.status.isSuccess()) throwServiceError(context, call, payload)
        val builder = ListTemplatesResponse.Builder()
        // A null payload leaves templatesResponse unset instead of failing, and correctErrors
        // still runs on the builder before build.
        if (payload != null) {
            builder.templatesResponse = deserializeTemplatesResponsePayload(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
