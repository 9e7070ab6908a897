/*
 * Reads a DateTimeConverter from a structured payload by registering seven field descriptors in
 * one object descriptor, then walking the struct field by field and copying each recognized value
 * onto a builder. Every field is read as a string except matchPatterns, which is read as a list of
 * strings. The loop ends when the iterator reports no further field, and only then is the builder
 * finalized and built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun a(deserializer: Deserializer): DateTimeConverter {
    val builder = DateTimeConverter.Builder()
    val sourceTimezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceTimezone"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val targetTimezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetTimezone"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val localeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val matchPatternsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchPatterns"))
    val targetFormatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetFormat"))
    // findNextFieldIndex reports fields against this object descriptor, and the branches below
    // match on each field descriptor's index, so any field handled in the loop must also be
    // registered here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(localeDescriptor)
        field(matchPatternsDescriptor)
        field(sourceDescriptor)
        field(sourceTimezoneDescriptor)
        field(targetDescriptor)
        field(targetFormatDescriptor)
        field(targetTimezoneDescriptor)
    }

    val iterator = deserializer.deserializeStruct(objDescriptor)
    loop@ while (true) {
        // Unrecognized keys reach the else branch, whose skipValue consumes their value so the
        // next call lands on the following key; a string field that appears twice keeps the last
        // value read.
        when (iterator.findNextFieldIndex()) {
            localeDescriptor.index -> builder.locale = iterator.deserializeString()
            matchPatternsDescriptor.index -> {
                // For an array ["a", null, "b"] the result is ["a", "b"], and an empty array sets
                // an empty list rather than leaving the field unset; a repeated matchPatterns key
                // replaces the earlier list.
                val elements = deserializer.deserializeList(matchPatternsDescriptor)
                val matchPatterns = mutableListOf<String>()
                while (elements.hasNextElement()) {
                    // null entries are consumed but not kept
                    if (elements.nextHasValue()) {
                        matchPatterns.add(elements.deserializeString())
                    } else {
                        elements.deserializeNull()
                    }
                }
                builder.matchPatterns = matchPatterns
            }
            sourceDescriptor.index -> builder.source = iterator.deserializeString()
            sourceTimezoneDescriptor.index -> builder.sourceTimezone = iterator.deserializeString()
            targetDescriptor.index -> builder.target = iterator.deserializeString()
            targetFormatDescriptor.index -> builder.targetFormat = iterator.deserializeString()
            targetTimezoneDescriptor.index -> builder.targetTimezone = iterator.deserializeString()
            // A null index means the object has no more fields; any field absent from the payload
            // is still unset on the builder when the loop exits.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
