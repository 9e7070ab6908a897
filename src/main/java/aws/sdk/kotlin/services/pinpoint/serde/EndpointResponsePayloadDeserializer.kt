/*
 * Parses a raw JSON byte array into an EndpointResponse by wrapping it in a JsonDeserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeEndpointResponsePayload(payload: ByteArray): EndpointResponse {
    return deserializeEndpointResponse(JsonDeserializer(payload))
}
