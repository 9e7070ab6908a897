/*
 * Writes a ListToMap as a JSON object using the same six key names the deserializer reads. source
 * and key are written on every call, while the remaining fields are written only when the checks
 * below allow it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListToMap
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListToMapDocument(serializer: Serializer, input: ListToMap) {
    val flattenDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("flatten"))
    val flattenedElementDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flattenedElement"))
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val valueKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueKey"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(flattenDescriptor)
        field(flattenedElementDescriptor)
        field(keyDescriptor)
        field(sourceDescriptor)
        field(targetDescriptor)
        field(valueKeyDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Keys are written in the order of these calls, not the order of the descriptor, so source
        // comes first and flattenedElement last.
        field(sourceDescriptor, input.source)
        field(keyDescriptor, input.key)
        input.valueKey?.let { field(valueKeyDescriptor, it) }
        input.target?.let { field(targetDescriptor, it) }
        // flatten is left out when it is false; for example, flatten = true writes "flatten":
        // true, while flatten = false writes no flatten key.
        if (input.flatten != false) field(flattenDescriptor, input.flatten)
        input.flattenedElement?.let { field(flattenedElementDescriptor, it.value) }
    }
}
