/*
 * Reads a DeleteKeys object from a JSON stream, filling only withKeys and skipping every other
 * field.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DeleteKeys
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeleteKeys(deserializer: Deserializer): DeleteKeys {
    val builder = DeleteKeys.Builder()
    val withKeysDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("withKeys"))
    val objectDescriptor = SdkObjectDescriptor.Builder().apply {
        field(withKeysDescriptor)
    }.build()

    val fieldIterator = deserializer.deserializeStruct(objectDescriptor)
    loop@while (true) {
        // findNextFieldIndex yields the withKeys index, null at the end of the object, or anything
        // else for unknown keys, which are skipped; a repeated withKeys key overwrites the earlier
        // list.
        when (fieldIterator.findNextFieldIndex()) {
            withKeysDescriptor.index -> {
                val elementIterator = deserializer.deserializeList(withKeysDescriptor)
                // For ["a", null, "b"] the list becomes ["a", "b"]; an empty JSON array still sets
                // withKeys to an empty list, while an absent key leaves it unset.
                val col0 = ArrayList<String>()
                while (elementIterator.hasNextElement()) {
                    // null elements are consumed but not added
                    if (elementIterator.nextHasValue()) {
                        col0.add(elementIterator.deserializeString())
                    } else {
                        elementIterator.deserializeNull()
                    }
                }
                builder.withKeys = col0
            }
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}
