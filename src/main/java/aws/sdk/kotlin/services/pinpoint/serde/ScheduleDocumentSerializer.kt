/*
 * Writes a Schedule as one JSON object. Seven field descriptors give each member its JSON key and
 * kind, and an object descriptor groups them. serializeStruct then emits a key only for members
 * that are non-null on the input. EventFilter and QuietTime are written as nested objects by their
 * own document serializers.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Schedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduleDocument(serializer: Serializer, input: Schedule) {
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndTime"))
    val eventFilterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val frequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Frequency"))
    val isLocalTimeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsLocalTime"))
    val quietTimeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val startTimeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTime"))
    val timezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    // The descriptor instances registered here are the same ones passed to field() below, which
    // ties each value to its JSON key.
    val objectDescriptor = SdkObjectDescriptor.build {
        field(endTimeDescriptor)
        field(eventFilterDescriptor)
        field(frequencyDescriptor)
        field(isLocalTimeDescriptor)
        field(quietTimeDescriptor)
        field(startTimeDescriptor)
        field(timezoneDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // A null member is skipped rather than written as null, so an input with only timezone set
        // yields an object with just the Timezone key.
        input.endTime?.let { field(endTimeDescriptor, it) }
        input.eventFilter?.let { field(eventFilterDescriptor, it, ::serializeCampaignEventFilterDocument) }
        // Frequency is an enum, and its value property is what gets written.
        input.frequency?.let { field(frequencyDescriptor, it.value) }
        input.isLocalTime?.let { field(isLocalTimeDescriptor, it) }
        input.quietTime?.let { field(quietTimeDescriptor, it, ::serializeQuietTimeDocument) }
        input.startTime?.let { field(startTimeDescriptor, it) }
        input.timezone?.let { field(timezoneDescriptor, it) }
    }
}
