/*
 * Reads a JourneyCustomMessage from a JSON object and keeps only its Data string member. Each
 * field is matched by index against the one-field descriptor built here. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyCustomMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJourneyCustomMessageDocument(deserializer: Deserializer): JourneyCustomMessage {
    val builder = JourneyCustomMessage.Builder()
    val serialName0 = JsonSerialName("Data")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns null once the object is exhausted, which ends the loop.
        // Members not described here fall into else and are skipped, so unknown keys do not fail
        // the read.
        loop@while (true) {
          when (findNextFieldIndex()) {
            descriptor0.index -> builder.data = deserializeString()
            null -> break@loop
            else -> skipValue()
          }
        }
    }

    builder.correctErrors()
    return builder.build()
}
