package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AddKeyEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes an AddKeyEntry as a JSON object with key, value and overwriteIfExists members, emitting
 * each optional member only when it carries data.
 */
fun serializeAddKeyEntryDocument(serializer: Serializer, input: AddKeyEntry) {
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val overwriteIfExistsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("overwriteIfExists"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR_3 = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(overwriteIfExistsDescriptor)
        field(valueDescriptor)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR_3).apply {
        input.let{
        // key is written unconditionally and value only when non-null, so an entry with key "a",
        // no value and overwriteIfExists false produces just {"key":"a"}.
        field(keyDescriptor, it.key)
        input.value?.let{ field(valueDescriptor, it) }
        // overwriteIfExists is only written when it is true
        if (input.overwriteIfExists) field(overwriteIfExistsDescriptor, input.overwriteIfExists)
        }
        // endStruct closes the object and must follow every field call.
        endStruct()
    }
}
