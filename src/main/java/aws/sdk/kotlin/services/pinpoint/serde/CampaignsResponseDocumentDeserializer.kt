/*
 * Reads one page of campaigns. The Item array becomes a list of CampaignResponse values, each
 * parsed by deserializeCampaignResponseDocument on the same deserializer, and NextToken is kept as
 * a plain string.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignResponse
import aws.sdk.kotlin.services.pinpoint.model.CampaignsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList

fun deserializeCampaignsResponseDocument(deserializer: Deserializer): CampaignsResponse {
    val builder = CampaignsResponse.Builder()
    val itemDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(itemDescriptor)
        field(nextTokenDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested list reads from the same deserializer, so each element is consumed in
                // place before the struct loop resumes with the next key.
                itemDescriptor.index -> builder.item = deserializer.deserializeList(itemDescriptor) {
                    val col0 = mutableListOf<CampaignResponse>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, and continue skips the add. For
                        // example, [{...}, null, {...}] yields a list of two items, not three.
                        val el0 = if (nextHasValue()) { deserializeCampaignResponseDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // NextToken is stored as the raw string and left unset when the key is missing.
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
