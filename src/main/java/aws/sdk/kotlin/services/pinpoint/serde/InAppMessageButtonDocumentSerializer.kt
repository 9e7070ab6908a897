/*
 * Writes an InAppMessageButton as a JSON object, using the same four member names the matching
 * deserializer reads, so the output can be read back by deserializeInAppMessageButtonDocument.
 * Each present member goes to the override-configuration writer or the default-configuration
 * writer.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageButton
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInAppMessageButtonDocument(serializer: Serializer, input: InAppMessageButton) {
    val androidDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Android"))
    val defaultConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultConfig"))
    val iosDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IOS"))
    val webDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Web"))
    val descriptor = SdkObjectDescriptor.build {
        field(androidDescriptor)
        field(defaultConfigDescriptor)
        field(iosDescriptor)
        field(webDescriptor)
    }
    // A null property is skipped, so an absent member produces no key at all rather than a JSON
    // null. Members are written in the order of these statements; a button with only web set
    // yields a single Web key.
    serializer.serializeStruct(descriptor) {
        input.android?.let { field(androidDescriptor, it, ::serializeOverrideButtonConfigurationDocument) }
        input.defaultConfig?.let { field(defaultConfigDescriptor, it, ::serializeDefaultButtonConfigurationDocument) }
        input.ios?.let { field(iosDescriptor, it, ::serializeOverrideButtonConfigurationDocument) }
        input.web?.let { field(webDescriptor, it, ::serializeOverrideButtonConfigurationDocument) }
    }
}
