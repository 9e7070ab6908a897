/*
 * Reads a JSON object into a DefaultButtonConfiguration by dispatching on each member's descriptor
 * index and setting the matching builder property. The order of members does not matter, and
 * unknown members are skipped with skipValue. A null index from findNextFieldIndex marks the end
 * of the object, and the builder is built only after the loop finishes.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ButtonAction
import aws.sdk.kotlin.services.pinpoint.model.DefaultButtonConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDefaultButtonConfigurationDocument(deserializer: Deserializer): DefaultButtonConfiguration {
    val builder = DefaultButtonConfiguration.Builder()
    val field0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val field1 = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BorderRadius"))
    val field2 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ButtonAction"))
    val field3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Link"))
    val field4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val field5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))

    val descriptor = SdkObjectDescriptor.build {
        field(field0)
        field(field1)
        field(field2)
        field(field3)
        field(field4)
        field(field5)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                field0.index -> builder.backgroundColor = deserializeString()
                // BorderRadius is the only numeric member and is read as an Int; every other
                // member is read as a string.
                field1.index -> builder.borderRadius = deserializeInt()
                // ButtonAction arrives as a plain string and is mapped to the enum through
                // ButtonAction.fromValue.
                field2.index -> builder.buttonAction = ButtonAction.fromValue(deserializeString())
                field3.index -> builder.link = deserializeString()
                field4.index -> builder.text = deserializeString()
                field5.index -> builder.textColor = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
