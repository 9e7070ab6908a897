/*
 * Builds the HTTP request for describing branding by client: a POST to the root path whose JSON
 * body comes from serializeRequest.
 */
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.DescribeManagedLoginBrandingByClientRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeManagedLoginBrandingByClientOperationSerializer : HttpSerializer.NonStreaming<DescribeManagedLoginBrandingByClientRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeManagedLoginBrandingByClientRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.decoded = "/"

        // Overload resolution on the request type picks the branding-by-client serializeRequest
        // among the same-named package functions.
        val payload = serializeRequest(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON Content-Type header is added only for a body that is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers["Content-Type"] = "application/x-amz-json-1.1"
        }

        return builder
    }
}
