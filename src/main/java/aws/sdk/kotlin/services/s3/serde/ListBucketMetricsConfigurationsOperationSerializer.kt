/*
 * Builds the HTTP GET request that lists a bucket's metrics configurations. The URL path ends with
 * a slash. The query gets two fixed parameters and, when the request has one, a
 * continuation-token. The expected-bucket-owner header is sent only for a non-empty value. The
 * request has no body.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketMetricsConfigurationsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketMetricsConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListBucketMetricsConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketMetricsConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.trailingSlash = true
            parameters {
                decodedParameters.apply {
                    K0("metrics", "")
                    K0("x-id", "ListBucketMetricsConfigurations")
                }
                // Values taken from the request go through the SmithyLabel percent-encoding,
                // unlike the fixed parameters above.
                decodedParameters(PercentEncoding.SmithyLabel) {
                    addMetricsConfigurationsQueryParameters(input)
                }
            }
        }
        builder.headers {
            // Null and empty values both skip the header.
            if (!input.expectedBucketOwner.isNullOrEmpty()) c("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        return builder
    }

    /**
     * The parameter is added only for a non-null token, so a first-page request has no
     * continuation-token.
     */
    private fun MutableMultiMap<String, String>.addMetricsConfigurationsQueryParameters(request: ListBucketMetricsConfigurationsRequest) {
        request.continuationToken?.let { this.K0("continuation-token", it) }
    }
}
