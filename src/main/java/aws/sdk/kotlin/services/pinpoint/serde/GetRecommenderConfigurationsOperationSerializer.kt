/*
 * Builds the GET request that lists recommender configurations. The path is a fixed literal with
 * no identifiers, and up to two optional query parameters come from the request. Each null field
 * is left out of the parameter map entirely.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.GetRecommenderConfigurationsRequest
import aws.smithy.kotlin.runtime.collections.MutableMultiMap
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetRecommenderConfigurationsOperationSerializer : HttpSerializer.NonStreaming<GetRecommenderConfigurationsRequest> {
    override fun b(context: ExecutionContext, input: GetRecommenderConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.j(HttpMethod.GET)

        val urlBuilder = builder.h()

        // No identifier is bound into this path, so unlike the segment serializers there are no
        // null checks before the URL is built.
        urlBuilder.h().m("/v1/recommenders")

        // The block's receiver is the map that addQueryParameters fills. PercentEncoding.i() is
        // passed alongside it, the same encoder the segment serializers apply to caller-supplied
        // IDs.
        urlBuilder.g().h(PercentEncoding.i()) {
            addQueryParameters(input, this)
        }

        return builder
    }

    private fun addQueryParameters(
        request: GetRecommenderConfigurationsRequest,
        decodedParameters: MutableMultiMap<String, String>
    ) {
        // A field is added only when it is non-null. With both fields null the map gets no
        // entries; with both set it gets page-size first, then token.
        if (request.pageSize != null) decodedParameters.K0("page-size", request.pageSize)
        if (request.token != null) decodedParameters.K0("token", request.token)
    }
}
