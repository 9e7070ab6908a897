/*
 * Turns a finished PutDataProtectionPolicy HTTP call into a PutDataProtectionPolicyResponse,
 * following the same order of steps as the PutAccountPolicy deserializer.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDataProtectionPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for PutDataProtectionPolicy operation.
 */
internal class PutDataProtectionPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutDataProtectionPolicyResponse> {

    /**
     * A non-success status is passed to throwPutDataProtectionPolicyError before any builder
     * exists. A null payload skips populateResponse, so the response comes from a builder that
     * only correctErrors has touched.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutDataProtectionPolicyResponse {
        if (!call.response.status.isSuccess()) throwPutDataProtectionPolicyError(context, call, payload)

        val builder = PutDataProtectionPolicyResponse.Builder()
        if (payload != null) builder.populateResponse(payload)
        builder.correctErrors()
        return builder.build()
    }
}
