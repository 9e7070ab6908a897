/*
 * Turns the HTTP result of describing branding into a response. A non-success status is thrown
 * through throwDescribeManagedLoginBrandingError; otherwise a present payload is read into the
 * builder.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeManagedLoginBrandingOperationDeserializer : HttpDeserializer.NonStreaming<DescribeManagedLoginBrandingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeManagedLoginBrandingResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the builder code below runs only for 2xx statuses.
            throwDescribeManagedLoginBrandingError(context, call, payload)
        }

        val builder = DescribeManagedLoginBrandingResponse.Builder()
        // With no payload, the response is built with its fields unset.
        if (payload != null) {
            populateResponseBuilder(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
