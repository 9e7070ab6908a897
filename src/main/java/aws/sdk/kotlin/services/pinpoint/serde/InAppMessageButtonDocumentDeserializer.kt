/*
 * Reads a JSON object into an InAppMessageButton by matching each member name to one of four
 * struct descriptors and passing the value to a nested reader. Android, IOS and Web share the
 * override-configuration reader, while DefaultConfig uses the default-configuration reader. The
 * builder collects the results and is finalized only after the whole object has been read.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageButton
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInAppMessageButtonDocument(deserializer: Deserializer): InAppMessageButton {
    val builder = InAppMessageButton.Builder()
    val androidDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Android"))
    val defaultConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultConfig"))
    val iosDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IOS"))
    val webDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Web"))
    // Registering the four descriptors gives each one the index that findNextFieldIndex reports
    // for its member name and that the branches below compare against.
    val descriptor = SdkObjectDescriptor.build {
        field(androidDescriptor)
        field(defaultConfigDescriptor)
        field(iosDescriptor)
        field(webDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers get the same deserializer, so they carry on from the current
                // position in the input. A repeated key overwrites the earlier value.
                androidDescriptor.index -> builder.android = deserializeOverrideButtonConfigurationDocument(deserializer)
                defaultConfigDescriptor.index -> builder.defaultConfig = deserializeDefaultButtonConfigurationDocument(deserializer)
                iosDescriptor.index -> builder.ios = deserializeOverrideButtonConfigurationDocument(deserializer)
                webDescriptor.index -> builder.web = deserializeOverrideButtonConfigurationDocument(deserializer)
                // A null index means the object has no more members, which is how the loop ends.
                // Unknown names go to skipValue, so extra members are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
