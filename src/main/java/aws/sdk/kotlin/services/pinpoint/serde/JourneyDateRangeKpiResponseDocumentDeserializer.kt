/*
 * Reads a JourneyDateRangeKpiResponse from a JSON object with seven known members. Descriptors are
 * created in a fixed order and registered in an object descriptor. Each member found in the input
 * is then dispatched by its descriptor index to the matching builder property. Timestamps are
 * parsed as ISO 8601, and the nested KpiResult is handed to deserializeBaseKpiResult on the same
 * deserializer. Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyDateRangeKpiResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeJourneyDateRangeKpiResponse(deserializer: Deserializer): JourneyDateRangeKpiResponse {
    val builder = JourneyDateRangeKpiResponse.Builder()
    val serialName0 = JsonSerialName("ApplicationId")
    val serialName1 = JsonSerialName("EndTime")
    val serialName2 = JsonSerialName("JourneyId")
    val serialName3 = JsonSerialName("KpiName")
    val serialName4 = JsonSerialName("KpiResult")
    val serialName5 = JsonSerialName("NextToken")
    val serialName6 = JsonSerialName("StartTime")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    // EndTime and StartTime are declared with the Timestamp kind. The matching reads in the loop
    // parse them with TimestampFormat.ISO_8601, so any change of wire format must be made there as
    // well.
    val descriptor1 = SdkFieldDescriptor(SerialKind.Timestamp, serialName1)
    val descriptor2 = SdkFieldDescriptor(SerialKind.String, serialName2)
    val descriptor3 = SdkFieldDescriptor(SerialKind.String, serialName3)
    val descriptor4 = SdkFieldDescriptor(SerialKind.Struct, serialName4)
    val descriptor5 = SdkFieldDescriptor(SerialKind.String, serialName5)
    val descriptor6 = SdkFieldDescriptor(SerialKind.Timestamp, serialName6)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
        field(descriptor1)
        field(descriptor2)
        field(descriptor3)
        field(descriptor4)
        field(descriptor5)
        field(descriptor6)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
          when (findNextFieldIndex()) {
            descriptor0.index -> builder.applicationId = deserializeString()
            descriptor1.index -> builder.endTime = deserializeInstant(TimestampFormat.ISO_8601)
            descriptor2.index -> builder.journeyId = deserializeString()
            descriptor3.index -> builder.kpiName = deserializeString()
            // The nested struct is read by deserializeBaseKpiResult on the shared deserializer,
            // which consumes the whole KpiResult value before the loop asks for the next field.
            descriptor4.index -> builder.kpiResult = deserializeBaseKpiResult(deserializer)
            descriptor5.index -> builder.nextToken = deserializeString()
            descriptor6.index -> builder.startTime = deserializeInstant(TimestampFormat.ISO_8601)
            null -> break@loop
            else -> skipValue()
          }
        }
    }

    builder.correctErrors()
    return builder.build()
}
