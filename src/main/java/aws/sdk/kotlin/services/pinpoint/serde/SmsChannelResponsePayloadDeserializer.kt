/*
 * Parses a JSON byte array into an SmsChannelResponse by wrapping it in a JsonDeserializer and
 * handing that to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeSmsChannelResponsePayload(payload: ByteArray): SmsChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSmsChannelResponseDocument(deserializer)
}
