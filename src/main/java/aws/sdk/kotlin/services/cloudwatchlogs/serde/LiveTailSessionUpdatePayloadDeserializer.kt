/*
 * Wraps a raw byte payload in a JsonDeserializer and hands it to
 * deserializeLiveTailSessionUpdateDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionUpdate
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeLiveTailSessionUpdatePayload(payload: ByteArray): LiveTailSessionUpdate = deserializeLiveTailSessionUpdateDocument(JsonDeserializer(payload))
