/*
 * Reads a JSON object into an InAppMessageCampaign. String and integer members are read directly
 * in the struct scope, while InAppMessage and Schedule go to nested document readers that share
 * the same deserializer. Members may arrive in any order and unknown ones are skipped. The builder
 * is finalized only after the object has been fully read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageCampaign
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessageCampaignDocument(deserializer: Deserializer): InAppMessageCampaign {
    val builder = InAppMessageCampaign.Builder()
    val campaignIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val dailyCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val inAppMessageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppMessage"))
    val priorityDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val scheduleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val sessionCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SessionCap"))
    val totalCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalCap"))
    val treatmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentId"))
    // The branches below compare against the indexes these registrations assign, so a new member
    // needs both a descriptor here and a branch in the loop.
    val descriptor = SdkObjectDescriptor.build {
        field(campaignIdDescriptor)
        field(dailyCapDescriptor)
        field(inAppMessageDescriptor)
        field(priorityDescriptor)
        field(scheduleDescriptor)
        field(sessionCapDescriptor)
        field(totalCapDescriptor)
        field(treatmentIdDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                campaignIdDescriptor.index -> builder.campaignId = deserializeString()
                // DailyCap, Priority, SessionCap and TotalCap are read with deserializeInt. For
                // {"DailyCap": 5, "Extra": true}, dailyCap becomes 5 and Extra goes to skipValue.
                dailyCapDescriptor.index -> builder.dailyCap = deserializeInt()
                inAppMessageDescriptor.index -> builder.inAppMessage = deserializeInAppMessageDocument(deserializer)
                priorityDescriptor.index -> builder.priority = deserializeInt()
                scheduleDescriptor.index -> builder.schedule = deserializeInAppCampaignScheduleDocument(deserializer)
                sessionCapDescriptor.index -> builder.sessionCap = deserializeInt()
                totalCapDescriptor.index -> builder.totalCap = deserializeInt()
                treatmentIdDescriptor.index -> builder.treatmentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input leave their builder property unset. correctErrors runs after
    // the loop, so it sees every parsed value before build is called.
    builder.correctErrors()
    return builder.build()
}
