/*
 * Builds the HTTP GET request that lists a bucket's inventory configurations. The URL path ends
 * with a slash. The query gets two fixed parameters plus an optional continuation-token taken from
 * the request. The expected-bucket-owner header is added only when that value is set and
 * non-empty. No body is written.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketInventoryConfigurationsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketInventoryConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListBucketInventoryConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketInventoryConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.trailingSlash = true
            parameters {
                decodedParameters.apply {
                    K0("inventory", "")
                    K0("x-id", "ListBucketInventoryConfigurations")
                }
                // Values that come from the request are added through the SmithyLabel
                // percent-encoding, unlike the fixed parameters above.
                decodedParameters(PercentEncoding.SmithyLabel) {
                    addInventoryConfigurationsQueryParameters(input)
                }
            }
        }
        builder.headers {
            // Null and empty strings both leave the header out.
            if (!input.expectedBucketOwner.isNullOrEmpty()) c("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        return builder
    }

    /**
     * A null token adds nothing, so a first-page request carries no continuation-token parameter.
     */
    private fun MutableMultiMap<String, String>.addInventoryConfigurationsQueryParameters(request: ListBucketInventoryConfigurationsRequest) {
        request.continuationToken?.let { this.K0("continuation-token", it) }
    }
}
