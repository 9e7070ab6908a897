/*
 * Reads an InAppMessageHeaderConfig from a JSON object. deserializeStruct loops over the members,
 * and findNextFieldIndex maps each name to one of three registered descriptors. Each match sets
 * one builder property, with the Alignment string converted through Alignment.fromValue. Unmatched
 * members are skipped, a null index ends the loop, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.Alignment
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageHeaderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessageHeaderConfigDocument(deserializer: Deserializer): InAppMessageHeaderConfig {
    val builder = InAppMessageHeaderConfig.Builder()
    val AlignmentDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Alignment"))
    val HeaderDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Header"))
    val TextColorDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val descriptor = SdkObjectDescriptor.build {
        field(AlignmentDescriptor)
        field(HeaderDescriptor)
        field(TextColorDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AlignmentDescriptor.index -> builder.alignment = Alignment.fromValue(deserializeString())
                HeaderDescriptor.index -> builder.header = deserializeString()
                TextColorDescriptor.index -> builder.textColor = deserializeString()
                // findNextFieldIndex returns null once the object has no more members. An empty
                // object {} reaches this at once and leaves every builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
