/*
 * Builds the HTTP GET request for reading a single geofence. The collection name and geofence id
 * become two label segments in /geofencing/v0/collections/{collectionName}/geofences/{geofenceId},
 * and no body or query parameters are set.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.GetGeofenceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetGeofenceOperationSerializer : HttpSerializer.NonStreaming<GetGeofenceRequest> {
    override fun serialize(context: ExecutionContext, input: GetGeofenceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("geofencing"))
            add(PercentEncoding.Path.encode("v0"))
            add(PercentEncoding.Path.encode("collections"))
            // User values use SmithyLabel encoding and each fills exactly one path segment, while
            // the fixed literals use Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.collectionName))
            add(PercentEncoding.Path.encode("geofences"))
            add(PercentEncoding.SmithyLabel.encode(input.geofenceId))
        }
        return builder
    }
}
