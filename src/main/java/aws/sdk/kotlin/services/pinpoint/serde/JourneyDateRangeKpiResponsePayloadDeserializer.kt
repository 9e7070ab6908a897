/*
 * Parses a raw JSON response body into a JourneyDateRangeKpiResponse by wrapping the bytes in a
 * JsonDeserializer and delegating to the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyDateRangeKpiResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeJourneyDateRangeKpiResponsePayload(payload: ByteArray): JourneyDateRangeKpiResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyDateRangeKpiResponse(deserializer)
}
