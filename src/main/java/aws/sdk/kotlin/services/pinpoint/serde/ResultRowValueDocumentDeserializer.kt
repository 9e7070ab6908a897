/*
 * Reads one ResultRowValue JSON object, copying its Key, Type and Value strings onto the builder
 * and skipping any other keys. The ResultRow deserializer calls it once per array element, on the
 * same deserializer, which is positioned at that element.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ResultRowValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResultRowValueDocument(deserializer: Deserializer): ResultRowValue {
    val builder = ResultRowValue.Builder()
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(keyDescriptor)
        field(typeDescriptor)
        field(valueDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                keyDescriptor.index -> builder.key = deserializeString()
                typeDescriptor.index -> builder.type = deserializeString()
                valueDescriptor.index -> builder.value = deserializeString()
                // Keys absent from the object leave the matching builder property unset; e.g.
                // {"Key":"k"} sets only key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
