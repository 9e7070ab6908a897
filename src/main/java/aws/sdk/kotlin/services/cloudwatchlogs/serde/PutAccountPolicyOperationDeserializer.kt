/*
 * Turns a finished PutAccountPolicy HTTP call into a PutAccountPolicyResponse, or throws a service
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutAccountPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for PutAccountPolicy operation.
 */
internal class PutAccountPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutAccountPolicyResponse> {

    /**
     * throwPutAccountPolicyError returns Nothing, so a failed status never reaches the builder. A
     * null payload skips populateResponse, and the response is built from a builder this function
     * has not filled.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAccountPolicyResponse {
        if (!call.response.status.isSuccess()) throwPutAccountPolicyError(context, call, payload)

        val builder = PutAccountPolicyResponse.Builder()
        if (payload != null) builder.populateResponse(payload)
        builder.correctErrors()
        return builder.build()
    }
}
