/*
 * Reads a JSON object whose only known key is CampaignStatus into a CampaignState and skips every
 * other key.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignState
import aws.sdk.kotlin.services.pinpoint.model.CampaignStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeCampaignStateDocument(deserializer: Deserializer): CampaignState {
    val builder = CampaignState.Builder()
    val campaignStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CampaignStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(campaignStatusDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the CampaignStatus descriptor's index for that key and
            // null once the object is exhausted. Anything else means an unknown key, whose value
            // skipValue discards.
            when (findNextFieldIndex()) {
                // The status is read as a string and converted with CampaignStatus.fromValue. If
                // CampaignStatus is absent, the property is left unset.
                campaignStatusDescriptor.index -> builder.campaignStatus = CampaignStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
