/*
 * Reads a CampaignLimits JSON object into its builder. It registers descriptors for the five
 * integer members in an object descriptor. A loop then asks the deserializer for the index of each
 * next member and stores the matching integer. Members without a descriptor are skipped, and
 * correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.CampaignLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCampaignLimitsDocument(deserializer: Deserializer): CampaignLimits {
    val builder = CampaignLimits.Builder()
    val DailyDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Daily"))
    val MaximumDurationDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumDuration"))
    val MessagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val SessionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Session"))
    val TotalDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Total"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(DailyDescriptor)
        field(MaximumDurationDescriptor)
        field(MessagesPerSecondDescriptor)
        field(SessionDescriptor)
        field(TotalDescriptor)
    }
    // Members may arrive in any order. A member seen twice overwrites the earlier value, and one
    // never seen leaves its builder property unset.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // For {"Daily":5,"Foo":1}, Daily matches here and sets daily to 5, while Foo has
                // no descriptor and falls through to skipValue.
                DailyDescriptor.index -> builder.daily = deserializeInt()
                MaximumDurationDescriptor.index -> builder.maximumDuration = deserializeInt()
                MessagesPerSecondDescriptor.index -> builder.messagesPerSecond = deserializeInt()
                SessionDescriptor.index -> builder.session = deserializeInt()
                TotalDescriptor.index -> builder.total = deserializeInt()
                // no further fields in the object
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every member that was set.
    builder.correctErrors()
    return builder.build()
}
