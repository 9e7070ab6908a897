/*
 * Wraps a raw response body in a JsonDeserializer and returns the ChannelsResponse built by
 * deserializeChannelsResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ChannelsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeChannelsResponsePayload(payload: ByteArray): ChannelsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeChannelsResponseDocument(deserializer)
}
