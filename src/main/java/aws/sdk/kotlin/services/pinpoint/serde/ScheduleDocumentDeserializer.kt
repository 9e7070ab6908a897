/*
 * Reads a Schedule JSON object into its builder. Scalar keys are read directly, and Frequency is
 * read as a string and converted to the Frequency type. The EventFilter and QuietTime objects are
 * handed to their own document deserializers, which read from the same deserializer. Each returns
 * once its nested object is consumed, so this loop can resume at the next key.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Frequency
import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScheduleDocument(deserializer: Deserializer): Schedule {
    val builder = Schedule.Builder()
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val eventFilterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val frequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Frequency"))
    val isLocalTimeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLocalTime"))
    val quietTimeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val startTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val timezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(endTimeDescriptor)
        field(eventFilterDescriptor)
        field(frequencyDescriptor)
        field(isLocalTimeDescriptor)
        field(quietTimeDescriptor)
        field(startTimeDescriptor)
        field(timezoneDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // EndTime and StartTime are kept as the raw strings from the payload, and no date
                // parsing happens here.
                endTimeDescriptor.index -> builder.endTime = deserializeString()
                eventFilterDescriptor.index -> builder.eventFilter = deserializeCampaignEventFilterDocument(deserializer)
                // A null string yields a null frequency without calling fromValue; any other
                // string goes through Frequency.fromValue.
                frequencyDescriptor.index -> builder.frequency = deserializeString()?.let { Frequency.fromValue(it) }
                // IsLocalTime is the only boolean field and is read with deserializeBoolean.
                isLocalTimeDescriptor.index -> builder.isLocalTime = deserializeBoolean()
                quietTimeDescriptor.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                startTimeDescriptor.index -> builder.startTime = deserializeString()
                timezoneDescriptor.index -> builder.timezone = deserializeString()
                // Unlisted keys fall to skipValue, so extra fields in the payload do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
