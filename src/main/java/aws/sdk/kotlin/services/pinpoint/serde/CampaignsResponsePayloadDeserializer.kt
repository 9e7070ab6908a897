/*
 * Wraps a raw response body in a JsonDeserializer and passes it to
 * deserializeCampaignsResponseDocument to produce a CampaignsResponse.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeCampaignsResponsePayload(payload: ByteArray): CampaignsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeCampaignsResponseDocument(deserializer)
}
