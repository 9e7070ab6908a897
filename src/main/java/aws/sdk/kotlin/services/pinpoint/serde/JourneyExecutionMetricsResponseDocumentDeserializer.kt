/*
 * Reads a JourneyExecutionMetricsResponse from a JSON object holding three string members and a
 * Metrics map of string to string. Each member is matched by descriptor index in a loop that skips
 * unknown keys and ends when no field remains. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyExecutionMetricsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJourneyExecutionMetricsResponseDocument(deserializer: Deserializer): JourneyExecutionMetricsResponse {
    val builder = JourneyExecutionMetricsResponse.Builder()
    val serialName0 = JsonSerialName("ApplicationId")
    val serialName1 = JsonSerialName("JourneyId")
    val serialName2 = JsonSerialName("LastEvaluatedTime")
    val serialName3 = JsonSerialName("Metrics")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val descriptor1 = SdkFieldDescriptor(SerialKind.String, serialName1)
    // LastEvaluatedTime has the String kind here, so the value is stored as received without
    // timestamp parsing.
    val descriptor2 = SdkFieldDescriptor(SerialKind.String, serialName2)
    val descriptor3 = SdkFieldDescriptor(SerialKind.Map, serialName3)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
        field(descriptor1)
        field(descriptor2)
        field(descriptor3)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
          when (findNextFieldIndex()) {
            descriptor0.index -> builder.applicationId = deserializeString()
            descriptor1.index -> builder.journeyId = deserializeString()
            descriptor2.index -> builder.lastEvaluatedTime = deserializeString()
            // A new map is built for each occurrence of Metrics. An empty JSON object yields an
            // empty map, while an entry such as "x":null is read as null and left out.
            descriptor3.index -> builder.metrics = deserializer.deserializeMap(descriptor3) {
      val map = mutableMapOf<String, String>()
      while (hasNextEntry()) {
          val key = key()
          // entries with a null value are skipped
          val value = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
          // Duplicate keys overwrite, keeping the last value.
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
