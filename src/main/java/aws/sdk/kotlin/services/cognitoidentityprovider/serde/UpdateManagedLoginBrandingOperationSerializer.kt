/*
 * Builds the UpdateManagedLoginBranding request as a POST to the root path with a JSON body
 * produced from the input. The JSON 1.1 Content-Type is added only for a non-empty body and only
 * when none is already set.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.UpdateManagedLoginBrandingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateManagedLoginBrandingOperationSerializer : HttpSerializer.NonStreaming<UpdateManagedLoginBrandingRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateManagedLoginBrandingRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/"
        // The body bytes are built before any header is set, because the Content-Type check
        // depends on the resulting body.
        val payload = serializeUpdateManagedLoginBrandingOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
