/*
 * Writes a DateTimeConverter as a struct under the JSON names locale, matchPatterns, source,
 * sourceTimezone, target, targetFormat and targetTimezone. The descriptors are first registered in
 * one object descriptor, then the serializeStruct block emits the fields, so the keys follow the
 * order of calls in that block, not the order of registration.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.DateTimeConverter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDateTimeConverterDocument(serializer: Serializer, input: DateTimeConverter) {
    val localeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("locale"))
    val matchPatternsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matchPatterns"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val sourceTimezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceTimezone"))
    val targetDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val targetFormatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetFormat"))
    val targetTimezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetTimezone"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(localeDescriptor)
        field(matchPatternsDescriptor)
        field(sourceDescriptor)
        field(sourceTimezoneDescriptor)
        field(targetDescriptor)
        field(targetFormatDescriptor)
        field(targetTimezoneDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
            // source and target are written with no null check on every call, while targetFormat,
            // sourceTimezone, targetTimezone and locale are left out entirely when null.
            field(sourceDescriptor, input.source)
            field(targetDescriptor, input.target)
            input.targetFormat?.let {
                field(targetFormatDescriptor, it)
            }
            // The list is written unconditionally, so an empty matchPatterns still produces the
            // key with an empty array, and each element is written as a plain string in list
            // order.
            listField(matchPatternsDescriptor) {
                for (elt in input.matchPatterns) {
                    serializeString(elt)
                }
            }
            input.sourceTimezone?.let {
                field(sourceTimezoneDescriptor, it)
            }
            input.targetTimezone?.let {
                field(targetTimezoneDescriptor, it)
            }
            input.locale?.let {
                field(localeDescriptor, it)
            }
    }
}
