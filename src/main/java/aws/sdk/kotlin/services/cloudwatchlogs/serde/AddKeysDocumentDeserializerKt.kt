package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.AddKeyEntry
import aws.sdk.kotlin.services.cloudwatchlogs.model.AddKeys
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an AddKeys object whose only known member, entries, is a JSON array of AddKeyEntry
 * objects, each parsed by deserializeAddKeyEntry from the same deserializer.
 */
fun deserializeAddKeys(deserializer: Deserializer): AddKeys {
    val builder = AddKeys.Builder()
    val entriesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entries"))
    val OBJ_DESCRIPTOR_5 = SdkObjectDescriptor.build {
        field(entriesDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_5).apply {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If entries appears more than once, the later array replaces the earlier one
                // because the builder property is reassigned with a fresh list.
                entriesDescriptor.index -> builder.entries = deserializer.deserializeList(entriesDescriptor).run {
                    val col0 = mutableListOf<AddKeyEntry>()
                    while (hasNextElement()) {
                        // Null array elements are consumed with deserializeNull and dropped, so
                        // [e1, null, e2] yields a two-entry list.
                        if (nextHasValue()) {
                            val el0 = deserializeAddKeyEntry(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build whether or not entries was present in the input.
    builder.correctErrors()
    return builder.build()
}
