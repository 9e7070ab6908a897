/*
 * Reads a ResultRow JSON object whose GroupedBys and Values keys are both arrays of ResultRowValue
 * objects. Each array is opened as a list iterator on the same deserializer. Every non-null
 * element is read by deserializeResultRowValueDocument, which consumes that element from the
 * shared stream before the loop asks for the next one.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ResultRow
import aws.sdk.kotlin.services.pinpoint.model.ResultRowValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResultRowDocument(deserializer: Deserializer): ResultRow {
    val builder = ResultRow.Builder()
    val groupedBysDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupedBys"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(groupedBysDescriptor)
        field(valuesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                groupedBysDescriptor.index -> {
                    // A new list is created for each occurrence and assigned whole, so a repeated
                    // GroupedBys key replaces the earlier list.
                    val list = deserializer.deserializeList(groupedBysDescriptor)
                    val col0 = mutableListOf<ResultRowValue>()
                    while (list.hasNextElement()) {
                        // Null elements are consumed with deserializeNull, so the iterator moves
                        // past them, and then dropped; e.g. [{...}, null, {...}] yields a
                        // two-element list.
                        if (list.nextHasValue()) {
                            col0.add(deserializeResultRowValueDocument(deserializer))
                        } else {
                            list.deserializeNull()
                        }
                    }
                    builder.groupedBys = col0
                }
                valuesDescriptor.index -> {
                    // An empty Values array gives an empty list rather than null, while an absent
                    // Values key leaves values unset.
                    val list1 = deserializer.deserializeList(valuesDescriptor)
                    val col1 = mutableListOf<ResultRowValue>()
                    while (list1.hasNextElement()) {
                        if (list1.nextHasValue()) {
                            col1.add(deserializeResultRowValueDocument(deserializer))
                        } else {
                            list1.deserializeNull()
                        }
                    }
                    builder.values = col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
