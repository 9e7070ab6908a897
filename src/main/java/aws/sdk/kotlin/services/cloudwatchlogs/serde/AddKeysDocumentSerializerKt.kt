package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AddKeys
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Writes an AddKeys object whose entries member is a JSON array, serializing each entry through
 * serializeAddKeyEntryDocument wrapped as an SdkSerializable.
 */
fun serializeAddKeysDocument(serializer: Serializer, input: AddKeys) {
    val entriesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR_4 = SdkObjectDescriptor.build {
        field(entriesDescriptor)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR_4).apply {
        input.let{
        // The entries member is written even when the list is empty, and its elements keep the
        // list's order.
        listField(entriesDescriptor) {
            for (el0 in it.entries) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeAddKeyEntryDocument))
                }
            }
        }
        endStruct()
    }
}
