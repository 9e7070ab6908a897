/*
 * Parses a raw JSON response body into a MessageBody by wrapping the bytes in a JsonDeserializer
 * and delegating to deserializeMessageBodyDocument.
 */
@file:JvmName("MessageBodyPayloadDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.MessageBody
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeMessageBodyPayload(payload: ByteArray): MessageBody {
    val deserializer = JsonDeserializer(payload)
    return deserializer.deserializeMessageBodyDocument()
}
