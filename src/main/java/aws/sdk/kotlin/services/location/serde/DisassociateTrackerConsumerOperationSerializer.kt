/*
 * Builds the request for removing a consumer from a tracker: a DELETE with no body whose path is
 * tracking/v0/trackers/{trackerName}/consumers/{consumerArn}. Each fixed segment and each request
 * value is encoded on its own and then added as an already-encoded path segment.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DisassociateTrackerConsumerRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DisassociateTrackerConsumerOperationSerializer : HttpSerializer.NonStreaming<DisassociateTrackerConsumerRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateTrackerConsumerRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url {
            path.encodedSegments {
                add(PercentEncoding.f().encode("tracking"))
                add(PercentEncoding.f().encode("v0"))
                add(PercentEncoding.f().encode("trackers"))
                // The tracker name fills the fourth segment and the consumer ARN the sixth.
                add(PercentEncoding.i().encode(input.trackerName))
                add(PercentEncoding.f().encode("consumers"))
                add(PercentEncoding.i().encode(input.consumerArn))
            }
        }
    }
}
