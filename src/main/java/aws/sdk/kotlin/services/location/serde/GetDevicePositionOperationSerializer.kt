/*
 * Builds the HTTP GET request for fetching a device's latest position. The tracker name and device
 * id are placed in the path as
 * /tracking/v0/trackers/{trackerName}/devices/{deviceId}/positions/latest, and no body, query
 * string or extra headers are set.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetDevicePositionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDevicePositionOperationSerializer : HttpSerializer.NonStreaming<GetDevicePositionRequest> {
    override fun serialize(context: ExecutionContext, input: GetDevicePositionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tracking"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("trackers"))
            // Each user-supplied value is added as exactly one segment and encoded with
            // SmithyLabel rather than Path encoding, unlike the fixed literal segments.
            add(PercentEncoding.SmithyLabel.encode(input.trackerName))
            add(PercentEncoding.Path.encode("devices"))
            add(PercentEncoding.SmithyLabel.encode(input.deviceId))
            add(PercentEncoding.Path.encode("positions"))
            add(PercentEncoding.Path.encode("latest"))
        }
        return builder
    }
}
