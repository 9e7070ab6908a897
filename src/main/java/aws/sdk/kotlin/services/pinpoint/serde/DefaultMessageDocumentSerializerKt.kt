/*
 * Writes a DefaultMessage as a JSON object holding an optional Body string and an optional
 * Substitutions map whose values are lists of strings; null properties are omitted.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.DefaultMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDefaultMessageDocument(serializer: Serializer, input: DefaultMessage) {
    val field0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val field1 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    // Describes each list value of the substitutions map
    val listDescriptor = SdkFieldDescriptor(SerialKind.List)

    val objectDescriptor = SdkObjectDescriptor.build {
        field(field0)
        field(field1)
    }

    serializer.serializeStruct(objectDescriptor) {
        input.body?.let { field(field0, it) }

        if (input.substitutions != null) {
            mapField(field1) {
                for ((key, value) in input.substitutions) {
                    // Each map entry becomes a key whose value is a JSON array of that entry's
                    // strings, in list order. An empty list gives an empty array, and the unnamed
                    // listDescriptor serves every entry because the key supplies the name.
                    listEntry(key, listDescriptor) {
                        for (el0 in value) {
                            serializeString(el0)
                        }
                    }
                }
            }
        }
    }
}
