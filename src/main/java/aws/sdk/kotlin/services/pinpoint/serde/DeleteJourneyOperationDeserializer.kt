/*
 * Turns the reply to a delete-journey call into a DeleteJourneyResponse, or throws through
 * throwJourneyError when the status is not a success. On success the body, if any, is parsed into
 * the journeyResponse field.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteJourneyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteJourneyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJourneyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteJourneyResponse {
        if (!call.response.status.isSuccess()) {
            throwJourneyError(context, call, payload)
        }

        val builder = DeleteJourneyResponse.Builder()
        // Without a body, journeyResponse is simply left unset.
        if (payload != null) {
            builder.journeyResponse = deserializeJourneyResponsePayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
