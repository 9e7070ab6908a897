/*
 * Turns the reply to a delete-recommender-configuration call into a
 * DeleteRecommenderConfigurationResponse. A non-success status goes to
 * throwRecommenderConfigurationError before any builder is created. Otherwise the body, if
 * present, fills recommenderConfigurationResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DeleteRecommenderConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRecommenderConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRecommenderConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRecommenderConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwRecommenderConfigurationError(context, call, payload)
        }

        val builder = DeleteRecommenderConfigurationResponse.Builder()
        // A null payload leaves recommenderConfigurationResponse unset instead of failing.
        if (payload != null) {
            builder.recommenderConfigurationResponse = deserializeRecommenderConfigurationResponsePayload(payload)
        }

        // Runs once the payload field is assigned, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
