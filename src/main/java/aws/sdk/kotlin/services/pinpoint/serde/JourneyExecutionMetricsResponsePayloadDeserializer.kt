/*
 * Wraps a raw JSON response body in a JsonDeserializer and hands it to the document reader to
 * produce a JourneyExecutionMetricsResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionMetricsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeJourneyExecutionMetricsResponsePayload(payload: ByteArray): JourneyExecutionMetricsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyExecutionMetricsResponseDocument(deserializer)
}
