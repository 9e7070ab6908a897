/*
 * Entry point for a raw response body: it wraps the bytes in a JsonDeserializer and reads them as
 * an InAppMessagesResponse document.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeInAppMessagesResponsePayload(payload: ByteArray): InAppMessagesResponse  {
    return deserializeInAppMessagesResponseDocument(JsonDeserializer(payload))
}
