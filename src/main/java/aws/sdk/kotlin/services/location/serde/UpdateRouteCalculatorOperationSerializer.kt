/*
 * Turns an UpdateRouteCalculatorRequest into a PATCH request addressed to
 * routes/v0/calculators/{calculatorName}. The JSON body comes from serializeBody in the companion
 * serde file, and a JSON content type is added when that body is not empty.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.UpdateRouteCalculatorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateRouteCalculatorOperationSerializer : HttpSerializer.NonStreaming<UpdateRouteCalculatorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRouteCalculatorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        // The first three segments are fixed; a calculator named myCalc gives the path
        // routes/v0/calculators/myCalc.
        builder.url.path.encodedSegments {
            val segments = this
            segments.add(PercentEncoding.Path.encode("routes"))
            segments.add(PercentEncoding.Path.encode("v0"))
            segments.add(PercentEncoding.Path.encode("calculators"))
            // The calculator name is encoded with the label encoder, unlike the fixed segments,
            // and is added already encoded.
            segments.add(PercentEncoding.SmithyLabel.encode(input.calculatorName))
        }
        val payload = serializeBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is only set for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
