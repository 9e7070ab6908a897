/*
 * Builds the HTTP request for deleting device position history from a tracker. The path is built
 * as POST /tracking/v0/trackers/{trackerName}/delete-positions. The JSON body comes from
 * serializeBatchDeleteDevicePositionHistoryBody, and each call starts from a fresh builder.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class BatchDeleteDevicePositionHistoryOperationSerializer : HttpSerializer.NonStreaming<BatchDeleteDevicePositionHistoryRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteDevicePositionHistoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // For trackerName "fleet" the encoded path is
        // /tracking/v0/trackers/fleet/delete-positions. Only the tracker name goes through label
        // encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tracking"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("trackers"))
            add(PercentEncoding.SmithyLabel.encode("${input.trackerName}"))
            add(PercentEncoding.Path.encode("delete-positions"))
        }

        val payload = serializeBatchDeleteDevicePositionHistoryBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
