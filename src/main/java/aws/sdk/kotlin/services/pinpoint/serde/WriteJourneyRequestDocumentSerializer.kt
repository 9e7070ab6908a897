/*
 * Writes a WriteJourneyRequest as one JSON object through the smithy Serializer. Each JSON key
 * gets a field descriptor, and these are gathered into a single object descriptor. Then each input
 * property that is not null is written under its key. Nested structures and the values of the
 * activities map are passed to other serialize...Document functions. Enum properties and enum list
 * elements are written as their value strings.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.WriteJourneyRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are built again on every call. Each one pairs a serial kind with a JSON key, and
 * that kind matches the write used below. For example, "Activities" is a Map, so it is written
 * with mapField, and "TimezoneEstimationMethods" is a List, so it is written with listField.
 */
internal fun serializeWriteJourneyRequestDocument(serializer: Serializer, input: WriteJourneyRequest) {
        val activitiesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Activities"))
        val closedDaysDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClosedDays"))
        val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
        val journeyChannelSettingsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JourneyChannelSettings"))
        val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
        val limitsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
        val localTimeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LocalTime"))
        val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val openHoursDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OpenHours"))
        val quietTimeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
        val refreshFrequencyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RefreshFrequency"))
        val refreshOnSegmentUpdateDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RefreshOnSegmentUpdate"))
        val scheduleDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
        val sendingScheduleDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SendingSchedule"))
        val startActivityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartActivity"))
        val startConditionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartCondition"))
        // The State descriptor has Enum kind, but the write at the state block passes the enum's
        // value string, not the Kotlin object.
        val stateDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
        val timezoneEstimationMethodsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimezoneEstimationMethods"))
        val waitForQuietTimeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WaitForQuietTime"))
        // The object descriptor registers all nineteen field descriptors. serializeStruct uses it
        // to open and close the enclosing JSON object around the writes below.
        val documentDescriptor = SdkObjectDescriptor.build {
            field(activitiesDescriptor)
            field(closedDaysDescriptor)
            field(creationDateDescriptor)
            field(journeyChannelSettingsDescriptor)
            field(lastModifiedDateDescriptor)
            field(limitsDescriptor)
            field(localTimeDescriptor)
            field(nameDescriptor)
            field(openHoursDescriptor)
            field(quietTimeDescriptor)
            field(refreshFrequencyDescriptor)
            field(refreshOnSegmentUpdateDescriptor)
            field(scheduleDescriptor)
            field(sendingScheduleDescriptor)
            field(startActivityDescriptor)
            field(startConditionDescriptor)
            field(stateDescriptor)
            field(timezoneEstimationMethodsDescriptor)
            field(waitForQuietTimeDescriptor)
        }
        // Every property is nullable, and each let block writes only when its property is
        // non-null. Null properties are left out rather than written as JSON null. An input with
        // all properties null gives an object with no keys.
        serializer.serializeStruct(documentDescriptor) {
            // Each entry keeps its map key as the JSON key. Its Activity value is wrapped so that
            // serializeActivityDocument writes it as a nested object. An empty map still writes
            // the "Activities" key with an empty object.
            input.activities?.let { field ->
                mapField(activitiesDescriptor) {
                    field.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeActivityDocument))
                    }
                 }
                    
            }
// Both date properties are written as plain strings exactly as given, because their descriptors
// have String kind. No date formatting happens here.
input.creationDate?.let {field0 ->
                field(creationDateDescriptor, field0)
            }
input.lastModifiedDate?.let {field0 ->
                field(lastModifiedDateDescriptor, field0)
            }
// For struct-typed properties, the function reference writes the nested object's own fields under
// this key. The same pattern covers quietTime, schedule, startCondition, journeyChannelSettings,
// openHours and closedDays.
input.limits?.let {field0 ->
                field(limitsDescriptor, field0, ::serializeJourneyLimitsDocument)
                
            }
// Boolean properties such as localTime, waitForQuietTime, refreshOnSegmentUpdate and
// sendingSchedule are written only when set, so false and absent stay distinct.
input.localTime?.let {field0 ->
                field(localTimeDescriptor, field0)
            }
input.name?.let {field0 ->
                field(nameDescriptor, field0)
            }
input.quietTime?.let {field0 ->
                field(quietTimeDescriptor, field0, ::serializeQuietTimeDocument)
                
            }
input.refreshFrequency?.let {field0 ->
                field(refreshFrequencyDescriptor, field0)
            }
input.schedule?.let {field0 ->
                field(scheduleDescriptor, field0, ::serializeJourneyScheduleDocument)
                
            }
input.startActivity?.let {field0 ->
                field(startActivityDescriptor, field0)
            }
input.startCondition?.let {field0 ->
                field(startConditionDescriptor, field0, ::serializeStartConditionDocument)
                
            }
// field0.value is the enum's wire string, so the JSON carries that text rather than the Kotlin
// constant name.
input.state?.let {field0 ->
                            field(stateDescriptor, field0.value)
                        }
input.waitForQuietTime?.let {field0 ->
                field(waitForQuietTimeDescriptor, field0)
            }
input.refreshOnSegmentUpdate?.let {field0 ->
                field(refreshOnSegmentUpdateDescriptor, field0)
            }
input.journeyChannelSettings?.let {field0 ->
                field(journeyChannelSettingsDescriptor, field0, ::serializeJourneyChannelSettingsDocument)
                
            }
input.sendingSchedule?.let {field0 ->
                field(sendingScheduleDescriptor, field0)
            }
input.openHours?.let {field0 ->
                field(openHoursDescriptor, field0, ::serializeOpenHoursDocument)
                
            }
input.closedDays?.let {field0 ->
                field(closedDaysDescriptor, field0, ::serializeClosedDaysDocument)
                
            } 
            // The elements are written in list order as their enum value strings, and duplicates
            // are kept. An empty list writes the key with an empty JSON array.
            input.timezoneEstimationMethods?.let { field ->
                    listField(timezoneEstimationMethodsDescriptor) {
                        field.forEach { element ->
                    element.let {
                                serializeString(it.value)
                            }
                }
                }
                

            }
    }
}
