/*
 * Reads one AddKeyEntry object from a deserializer positioned at it, matching key, value and
 * overwriteIfExists by descriptor index and finishing the builder with correctErrors and build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AddKeyEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAddKeyEntry(deserializer: Deserializer): AddKeyEntry {
    val builder = AddKeyEntry.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val overwriteIfExistsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("overwriteIfExists"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR_4 = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(overwriteIfExistsDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_4).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> builder.key = deserializeString()
                // overwriteIfExists is read as a JSON boolean; when the input lacks it, the
                // builder keeps the value it had when created.
                overwriteIfExistsDescriptor.index -> builder.overwriteIfExists = deserializeBoolean()
                valueDescriptor.index -> builder.value = deserializeString()
                // The loop stops only when findNextFieldIndex returns null; unknown keys are
                // skipped, so an input such as {"key":"a","x":1} yields key "a" with value unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
