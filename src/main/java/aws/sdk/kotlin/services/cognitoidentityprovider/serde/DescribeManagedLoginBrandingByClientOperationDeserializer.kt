/*
 * Turns the HTTP result of describing branding by client into a response. Non-success statuses are
 * thrown as errors; otherwise a present payload fills the builder through populateResponseBuilder.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingByClientResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeManagedLoginBrandingByClientOperationDeserializer : HttpDeserializer.NonStreaming<DescribeManagedLoginBrandingByClientResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeManagedLoginBrandingByClientResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeManagedLoginBrandingByClientError(context, call, payload)
        }

        val builder = DescribeManagedLoginBrandingByClientResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            populateResponseBuilder(builder, payload)
        }
        // This runs after population and before build, on both the filled and the empty builder.
        builder.correctErrors()
        return builder.build()
    }
}
