/*
 * Builds the HTTP request for associating a consumer with a tracker. The path is built as POST
 * /tracking/v0/trackers/{trackerName}/consumers, and the JSON body comes from
 * serializeAssociateTrackerConsumerBody. The serializer builds a fresh request on each call and
 * keeps no state of its own.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.AssociateTrackerConsumerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AssociateTrackerConsumerOperationSerializer : HttpSerializer.NonStreaming<AssociateTrackerConsumerRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateTrackerConsumerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // For trackerName "fleet" the encoded path is /tracking/v0/trackers/fleet/consumers. The
        // fixed segments use path encoding, while the tracker name uses label encoding so that it
        // stays one segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tracking"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("trackers"))
            add(PercentEncoding.SmithyLabel.encode("${input.trackerName}"))
            add(PercentEncoding.Path.encode("consumers"))
        }

        val payload = serializeAssociateTrackerConsumerBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only when it is absent, so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
