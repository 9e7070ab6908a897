/*
 * Reads one JSON object into a SegmentDimensions by walking its fields with a struct field
 * iterator and filling a builder. Attributes, Metrics and UserAttributes are maps, read entry by
 * entry into new maps whose values come from per-type deserializers. Behavior, Demographic and
 * Location are each handed whole to their own deserializer. Fields with unknown names are skipped.
 * When the iterator runs out, the builder is corrected and built, so members missing from the
 * input stay unset.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentDimensionsDocument(deserializer: Deserializer): SegmentDimensions {
    val segmentDimensionsDocument = SegmentDimensions.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Behavior"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(BEHAVIOR_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(USERATTRIBUTES_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of a registered descriptor for a known field, null at the
    // end of the object, and some other value for an unknown name.
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            ATTRIBUTES_DESCRIPTOR.index -> {
                // The map's key is read before its value is checked, which keeps the reader in
                // step with the input.
                val entries0 = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR)
                val col0 = mutableMapOf<String, AttributeDimension>()
                while (entries0.hasNextEntry()) {
                    val key0 = entries0.key()
                    // Entries without a value are skipped
                    if (entries0.nextHasValue()) {
                        col0[key0] = deserializeAttributeDimensionDocument(deserializer)
                    } else {
                        // The null token is consumed even though nothing is stored, so the next
                        // hasNextEntry starts at the following key. For example, {"a": {...}, "b":
                        // null} gives a map of size 1 that holds only "a".
                        entries0.deserializeNull()
                    }
                }
                // The finished map replaces the builder's attributes all at once. If the field
                // appears twice, the later map wins.
                segmentDimensionsDocument.attributes = col0
            }

            // The nested deserializers read from the same deserializer, so they use up the whole
            // nested object before the loop asks for the next field.
            BEHAVIOR_DESCRIPTOR.index -> segmentDimensionsDocument.behavior =
                deserializeSegmentBehaviorsDocument(deserializer)

            DEMOGRAPHIC_DESCRIPTOR.index -> segmentDimensionsDocument.demographic =
                deserializeSegmentDemographicsDocument(deserializer)

            LOCATION_DESCRIPTOR.index -> segmentDimensionsDocument.location =
                deserializeSegmentLocationDocument(deserializer)

            METRICS_DESCRIPTOR.index -> {
                val entries1 = deserializer.deserializeMap(METRICS_DESCRIPTOR)
                val col1 = mutableMapOf<String, MetricDimension>()
                while (entries1.hasNextEntry()) {
                    val key1 = entries1.key()
                    // This follows the same rule as Attributes: a key with a null value is left
                    // out of the map.
                    if (entries1.nextHasValue()) {
                        col1[key1] = deserializeMetricDimensionDocument(deserializer)
                    } else {
                        entries1.deserializeNull()
                    }
                }
                segmentDimensionsDocument.metrics = col1
            }

            // UserAttributes uses the AttributeDimension reader, just as Attributes does, but it
            // fills a separate map.
            USERATTRIBUTES_DESCRIPTOR.index -> {
                val entries2 = deserializer.deserializeMap(USERATTRIBUTES_DESCRIPTOR)
                val col2 = mutableMapOf<String, AttributeDimension>()
                while (entries2.hasNextEntry()) {
                    val key2 = entries2.key()
                    if (entries2.nextHasValue()) {
                        col2[key2] = deserializeAttributeDimensionDocument(deserializer)
                    } else {
                        entries2.deserializeNull()
                    }
                }
                segmentDimensionsDocument.userAttributes = col2
            }

            // A null index means the object has no more fields, and it is the only way out of the
            // loop.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    // correctErrors runs only after the loop, so it sees every member that was read from the
    // object.
    segmentDimensionsDocument.correctErrors()
    return segmentDimensionsDocument.build()
}
