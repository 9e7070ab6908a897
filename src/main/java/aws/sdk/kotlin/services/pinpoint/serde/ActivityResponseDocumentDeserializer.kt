/*
 * Reads one JSON object into an ActivityResponse. Each known JSON key gets a field descriptor, and
 * all of them are registered in an object descriptor. A loop then takes the fields in whatever
 * order they arrive and stores each value on a builder. Strings and integers use the matching
 * deserializer call, ExecutionMetrics is read as a nested string-to-string map, and unknown keys
 * are skipped. The builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ActivityResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

import java.util.LinkedHashMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeMap

fun deserializeActivityResponseDocument(deserializer: Deserializer): ActivityResponse {
    // Fields absent from the JSON are never assigned, so they keep whatever value the builder
    // starts with.
    var builder: ActivityResponse.Builder = ActivityResponse.Builder()
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val campaignIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val endDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val executionMetricsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ExecutionMetrics"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val resultDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Result"))
    val scheduledStartDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledStart"))
    val startDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val successfulEndpointCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuccessfulEndpointCount"))
    val timezonesCompletedCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesCompletedCount"))
    val timezonesTotalCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesTotalCount"))
    val totalEndpointCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalEndpointCount"))
    val treatmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentId"))
    // Registering every descriptor here is what lets findNextFieldIndex turn a JSON key into one
    // of the index values the when below compares against; a descriptor declared but not
    // registered would not be recognized by its key.
    val objBuilder = SdkObjectDescriptor.Builder()
    objBuilder.field(applicationIdDescriptor)
    objBuilder.field(campaignIdDescriptor)
    objBuilder.field(endDescriptor)
    objBuilder.field(executionMetricsDescriptor)
    objBuilder.field(idDescriptor)
    objBuilder.field(resultDescriptor)
    objBuilder.field(scheduledStartDescriptor)
    objBuilder.field(startDescriptor)
    objBuilder.field(stateDescriptor)
    objBuilder.field(successfulEndpointCountDescriptor)
    objBuilder.field(timezonesCompletedCountDescriptor)
    objBuilder.field(timezonesTotalCountDescriptor)
    objBuilder.field(totalEndpointCountDescriptor)
    objBuilder.field(treatmentIdDescriptor)
    val objDescriptor = objBuilder.build()
    deserializer.deserializeStruct(objDescriptor) {
        // A key that appears twice in the object is handled twice, so the later value overwrites
        // the earlier one on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                applicationIdDescriptor.index -> builder.applicationId = deserializeString()
                campaignIdDescriptor.index -> builder.campaignId = deserializeString()
                endDescriptor.index -> builder.end = deserializeString()
                executionMetricsDescriptor.index -> builder.executionMetrics =
                    deserializer.deserializeMap(executionMetricsDescriptor) {
                        // LinkedHashMap keeps entries in the order they are read, and a repeated
                        // key overwrites its earlier value: {"a":"1","a":"2"} yields a=2, while
                        // {"a":"1","a":null} keeps a=1 because the null is never stored.
                        val map0 = LinkedHashMap<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                map0[k0] = deserializeString()
                                continue
                            }
                            // null values are consumed and left out of the map
                            deserializeNull()
                        }
                        map0
                    }
                idDescriptor.index -> builder.id = deserializeString()
                resultDescriptor.index -> builder.result = deserializeString()
                scheduledStartDescriptor.index -> builder.scheduledStart = deserializeString()
                startDescriptor.index -> builder.start = deserializeString()
                stateDescriptor.index -> builder.state = deserializeString()
                successfulEndpointCountDescriptor.index -> builder.successfulEndpointCount = deserializeInt()
                timezonesCompletedCountDescriptor.index -> builder.timezonesCompletedCount = deserializeInt()
                timezonesTotalCountDescriptor.index -> builder.timezonesTotalCount = deserializeInt()
                totalEndpointCountDescriptor.index -> builder.totalEndpointCount = deserializeInt()
                treatmentIdDescriptor.index -> builder.treatmentId = deserializeString()
                // null marks the end of the object and leaves the loop; the else branch consumes
                // the whole value of any unknown key so the next lookup starts at the following
                // key instead of inside that value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been consumed, so it sees every field that was set
    // above.
    builder.correctErrors()
    return builder.build()
}
