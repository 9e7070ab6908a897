/*
 * Reads an InAppMessagesResponse, whose only recognised member is the InAppMessageCampaigns list.
 * deserializeStruct drives the member loop, and the list reader collects each non-null element by
 * calling deserializeInAppMessageCampaignDocument on the same deserializer. The resulting list is
 * stored on the builder, and other members are skipped. correctErrors runs on the builder before
 * build returns the response.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageCampaign
import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessagesResponseDocument(deserializer: Deserializer): InAppMessagesResponse {
    val builder = InAppMessagesResponse.Builder()
    val InAppMessageCampaignsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InAppMessageCampaigns"))
    val descriptor = SdkObjectDescriptor.build {
        field(InAppMessageCampaignsDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                InAppMessageCampaignsDescriptor.index -> builder.inAppMessageCampaigns =
                    deserializer.deserializeList(InAppMessageCampaignsDescriptor) {
                        val list = mutableListOf<InAppMessageCampaign>()
                        // Elements are read in order until hasNextElement is false. For [c1, null,
                        // c2] the list holds two campaigns, and [] sets an empty list rather than
                        // leaving the property unset.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                list.add(deserializeInAppMessageCampaignDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
