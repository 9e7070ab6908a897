/*
 * Builds the HTTP GET request that lists buckets. The path is set to the root "/" and the query
 * gets a fixed x-id parameter. Up to four optional filters are added, one for each non-null field
 * of the request. No headers or body are set.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListBucketsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBucketsOperationSerializer : HttpSerializer.NonStreaming<ListBucketsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBucketsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is fixed at the root instead of carrying a bucket name.
            path.encoded = "/"
            parameters {
                decodedParameters.apply {
                    add("x-id", "ListBuckets")
                }
                // Request values are encoded with SmithyLabel, separately from the fixed x-id
                // parameter.
                decodedParameters(PercentEncoding.SmithyLabel) {
                    addBucketsQueryParameters(input)
                }
            }
        }
        return builder
    }

    /**
     * Each field is added only when it is non-null, so an empty request sends only x-id.
     * maxBuckets is written as decimal text, for example 25 becomes "25".
     */
    private fun MutableMultiMap<String, String>.addBucketsQueryParameters(request: ListBucketsRequest) {
        request.bucketRegion?.let { this.add("bucket-region", it) }
        request.continuationToken?.let { this.add("continuation-token", it) }
        request.maxBuckets?.let { this.add("max-buckets", it.toString()) }
        request.prefix?.let { this.add("prefix", it) }
    }
}
