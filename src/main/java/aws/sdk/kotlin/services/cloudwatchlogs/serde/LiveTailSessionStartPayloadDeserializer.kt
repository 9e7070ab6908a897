/*
 * Wraps a raw byte payload in a JsonDeserializer and hands it to
 * deserializeLiveTailSessionStartDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.LiveTailSessionStart
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeLiveTailSessionStartPayload(payload: ByteArray): LiveTailSessionStart = deserializeLiveTailSessionStartDocument(JsonDeserializer(payload))
