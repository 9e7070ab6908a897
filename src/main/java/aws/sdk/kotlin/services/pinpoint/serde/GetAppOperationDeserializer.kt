/*
 * Decodes a GetApp HTTP response. Non-success statuses are diverted to parseGetAppError, which
 * throws. On success, a present body is parsed into applicationResponse before the builder is
 * finished.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAppOperationDeserializer : HttpDeserializer.NonStreaming<GetAppResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAppResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            parseGetAppError(context, call, payload)
        }
        return GetAppResponse.Builder()
            .apply {
                if (payload != null)
                    applicationResponse = deserializeApplicationResponsePayload(payload)
                // Called whether or not a payload was parsed, and always before build().
                correctErrors()
            }.build()
    }
}
