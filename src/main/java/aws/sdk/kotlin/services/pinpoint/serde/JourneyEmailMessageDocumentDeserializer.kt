/*
 * Reads a JourneyEmailMessage from a JSON object and keeps only the FromAddress string. The field
 * loop asks the deserializer for the next known index and assigns FromAddress when it is seen. Any
 * other member is skipped, and the loop stops when the object ends. The builder is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.JourneyEmailMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJourneyEmailMessageDocument(deserializer: Deserializer): JourneyEmailMessage {
    val builder = JourneyEmailMessage.Builder()
    val serialName0 = JsonSerialName("FromAddress")

    val descriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)

    val objDescriptor = SdkObjectDescriptor.build {
        field(descriptor0)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
          when (findNextFieldIndex()) {
            // If FromAddress appears twice, the later value wins, since each assignment overwrites
            // the builder property.
            descriptor0.index -> builder.fromAddress = deserializeString()
            null -> break@loop
            else -> skipValue()
          }
        }
    }

    builder.correctErrors()
    return builder.build()
}
