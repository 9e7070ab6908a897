/*
 * Builds the HTTP request for a route calculation. The request is a POST whose path embeds the
 * calculator name, with an optional key query parameter and a JSON body produced by the
 * operation's body serializer.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.CalculateRouteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CalculateRouteOperationSerializer : HttpSerializer.NonStreaming<CalculateRouteRequest> {
    override fun serialize(context: ExecutionContext, input: CalculateRouteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        val urlBuilder = builder.url
        // For calculatorName "Calc1", the path becomes
        // /routes/v0/calculators/Calc1/calculate/route.
        urlBuilder.path.encodedSegments {
            add(PercentEncoding.Path.encode("routes"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("calculators"))
            // Only the caller-supplied name uses label encoding, while the fixed segments use
            // plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.calculatorName))
            add(PercentEncoding.Path.encode("calculate"))
            add(PercentEncoding.Path.encode("route"))
        }
        urlBuilder.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The key parameter is added only when it is set, so a null key leaves it out of the
            // query string.
            if (input.key != null) {
                add("key", input.key)
            }
        }
        val payload = serializeCalculateRouteOperation(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present and sets application/json only
        // when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
