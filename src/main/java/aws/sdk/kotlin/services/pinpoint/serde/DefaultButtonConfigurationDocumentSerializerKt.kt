/*
 * Writes a DefaultButtonConfiguration as a JSON object with the same member names its deserializer
 * reads, omitting every property that is null.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DefaultButtonConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDefaultButtonConfigurationDocument(serializer: Serializer, input: DefaultButtonConfiguration) {
    val field0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val field1 = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BorderRadius"))
    val field2 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ButtonAction"))
    val field3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Link"))
    val field4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val field5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(field0)
        field(field1)
        field(field2)
        field(field3)
        field(field4)
        field(field5)
    }

    // Members are emitted in a fixed order, field0 through field5, whatever order they arrived in
    // when deserialized.
    serializer.serializeStruct(objectDescriptor) {
        input.backgroundColor?.let { field(field0, it) }
        // borderRadius is written as a number, not a string, matching its Integer descriptor.
        input.borderRadius?.let { field(field1, it) }
        // The enum is written as its value string, the form that ButtonAction.fromValue reads back
        // in the deserializer.
        input.buttonAction?.let { field(field2, it.value) }
        input.link?.let { field(field3, it) }
        input.text?.let { field(field4, it) }
        input.textColor?.let { field(field5, it) }
    }
}
