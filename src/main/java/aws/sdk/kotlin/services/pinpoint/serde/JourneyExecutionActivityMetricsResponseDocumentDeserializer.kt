/*
 * Reads a JourneyExecutionActivityMetricsResponse from a JSON object with five string members and
 * a Metrics map of string to string. A struct loop dispatches each member by descriptor index to
 * the builder, skips unknown members, and ends when findNextFieldIndex returns null. Metrics is
 * read in a nested map pass that collects entries into a fresh mutable map. After the object
 * closes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionActivityMetricsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJourneyExecutionActivityMetricsResponseDocument(deserializer: Deserializer): JourneyExecutionActivityMetricsResponse {
    val builder = JourneyExecutionActivityMetricsResponse.Builder()
    val serialName0 = JsonSerialName("ActivityType")
    val serialName1 = JsonSerialName("ApplicationId")
    val serialName2 = JsonSerialName("JourneyActivityId")
    val serialName3 = JsonSerialName("JourneyId")
    val serialName4 = JsonSerialName("LastEvaluatedTime")
    val serialName5 = JsonSerialName("Metrics")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val descriptor1 = SdkFieldDescriptor(SerialKind.String, serialName1)
    val descriptor2 = SdkFieldDescriptor(SerialKind.String, serialName2)
    val descriptor3 = SdkFieldDescriptor(SerialKind.String, serialName3)
    // LastEvaluatedTime is declared with the String kind, not Timestamp, so it reaches the builder
    // as raw text with no date parsing.
    val descriptor4 = SdkFieldDescriptor(SerialKind.String, serialName4)
    val descriptor5 = SdkFieldDescriptor(SerialKind.Map, serialName5)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
        field(descriptor1)
        field(descriptor2)
        field(descriptor3)
        field(descriptor4)
        field(descriptor5)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
          when (findNextFieldIndex()) {
            descriptor0.index -> builder.activityType = deserializeString()
            descriptor1.index -> builder.applicationId = deserializeString()
            descriptor2.index -> builder.journeyActivityId = deserializeString()
            descriptor3.index -> builder.journeyId = deserializeString()
            descriptor4.index -> builder.lastEvaluatedTime = deserializeString()
            // The map read uses the outer deserializer with the Metrics descriptor. For
            // {"a":"1","b":null} the resulting map holds only a→1, because the null value is
            // consumed and its entry dropped.
            descriptor5.index -> builder.metrics = deserializer.deserializeMap(descriptor5) {
      val map = mutableMapOf<String, String>()
      while (hasNextEntry()) {
          val key = key()
          // entries with a null value are skipped
          val value = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          map[key] = value
      }
      map
      }
            null -> break@loop
            else -> skipValue()
          }
        }
    }

    builder.correctErrors()
    return builder.build()
}
