/*
 * Wraps the raw payload bytes in a JsonDeserializer and returns the CampaignResponse built from
 * them by deserializeCampaignResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeCampaignResponsePayload(payload: ByteArray): CampaignResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeCampaignResponseDocument(deserializer)
}
