/*
 * Parses a JSON byte payload into an AdmChannelResponse by wrapping it in a JsonDeserializer and
 * reading one top-level object.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeAdmChannelResponsePayload(payload: ByteArray): AdmChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeAdmChannelResponseDocument(deserializer)
}
