/*
 * Reads one anomaly JSON object into an Anomaly. Local field descriptors give each JSON key and
 * its kind, and they are registered in OBJ_DESCRIPTOR_0. The struct loop then matches each key's
 * index to a builder setter. Scalars go straight to the builder, the histogram becomes a
 * String-to-Long map, and the three lists are built element by element. logSamples and
 * patternTokens elements are handed to deserializeLogEventDocument and
 * deserializePatternTokenDocument. Keys may arrive in any order, unknown keys are skipped, and the
 * builder is built only after the whole object has been consumed.
 */
@file:JvmName("AnomalyDocumentDeserializerKt")

package aws.sdk.kotlin.services.cloudwatchlogs.serde

import aws.sdk.kotlin.services.cloudwatchlogs.model.Anomaly
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.PatternToken
import aws.sdk.kotlin.services.cloudwatchlogs.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be at the start of the anomaly object. The descriptors are rebuilt
 * on every call, so the function keeps no state between calls.
 */
internal fun deserializeAnomalyDocument(deserializer: Deserializer): Anomaly {
    val builder = Anomaly.Builder()
    val ANOMALY_ACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("active"))
    val ANOMALY_ANOMALY_DETECTOR_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyDetectorArn"))
    val ANOMALY_ANOMALY_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("anomalyId"))
    val ANOMALY_DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ANOMALY_FIRST_SEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("firstSeen"))
    val ANOMALY_HISTOGRAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("histogram"))
    val ANOMALY_IS_PATTERN_LEVEL_SUPPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPatternLevelSuppression"))
    val ANOMALY_LAST_SEEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastSeen"))
    val ANOMALY_LOG_GROUP_ARN_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupArnList"))
    val ANOMALY_LOG_SAMPLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logSamples"))
    val ANOMALY_PATTERN_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternId"))
    val ANOMALY_PATTERN_REGEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternRegex"))
    val ANOMALY_PATTERN_STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("patternString"))
    val ANOMALY_PATTERN_TOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("patternTokens"))
    val ANOMALY_PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("priority"))
    // state is declared as an enum kind but is read as a string and converted by State.fromValue
    // further down.
    val ANOMALY_STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val ANOMALY_SUPPRESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("suppressed"))
    val ANOMALY_SUPPRESSED_DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("suppressedDate"))
    val ANOMALY_SUPPRESSED_UNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("suppressedUntil"))
    // The when branches below compare against each descriptor's index, which comes from its
    // registration here, so a new field needs both a descriptor and a field() call in this block.
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(ANOMALY_ACTIVE_DESCRIPTOR)
        field(ANOMALY_ANOMALY_DETECTOR_ARN_DESCRIPTOR)
        field(ANOMALY_ANOMALY_ID_DESCRIPTOR)
        field(ANOMALY_DESCRIPTION_DESCRIPTOR)
        field(ANOMALY_FIRST_SEEN_DESCRIPTOR)
        field(ANOMALY_HISTOGRAM_DESCRIPTOR)
        field(ANOMALY_IS_PATTERN_LEVEL_SUPPRESSION_DESCRIPTOR)
        field(ANOMALY_LAST_SEEN_DESCRIPTOR)
        field(ANOMALY_LOG_GROUP_ARN_LIST_DESCRIPTOR)
        field(ANOMALY_LOG_SAMPLES_DESCRIPTOR)
        field(ANOMALY_PATTERN_ID_DESCRIPTOR)
        field(ANOMALY_PATTERN_REGEX_DESCRIPTOR)
        field(ANOMALY_PATTERN_STRING_DESCRIPTOR)
        field(ANOMALY_PATTERN_TOKENS_DESCRIPTOR)
        field(ANOMALY_PRIORITY_DESCRIPTOR)
        field(ANOMALY_STATE_DESCRIPTOR)
        field(ANOMALY_SUPPRESSED_DESCRIPTOR)
        field(ANOMALY_SUPPRESSED_DATE_DESCRIPTOR)
        field(ANOMALY_SUPPRESSED_UNTIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR_0) {
        // Each pass reads one key. findNextFieldIndex returns null once the object ends, which
        // exits through break@loop. A key that matches no descriptor falls to else and has its
        // value skipped, so reading stays aligned with the next key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANOMALY_ACTIVE_DESCRIPTOR.index -> builder.active = deserializeBoolean()
                ANOMALY_ANOMALY_DETECTOR_ARN_DESCRIPTOR.index -> builder.anomalyDetectorArn = deserializeString()
                ANOMALY_ANOMALY_ID_DESCRIPTOR.index -> builder.anomalyId = deserializeString()
                ANOMALY_DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ANOMALY_FIRST_SEEN_DESCRIPTOR.index -> builder.firstSeen = deserializeLong()
                // Map values are Long, so {"a": 3, "b": null} yields a map holding only a=3. An
                // empty JSON object yields an empty map.
                ANOMALY_HISTOGRAM_DESCRIPTOR.index -> builder.histogram = deserializer.deserializeMap(ANOMALY_HISTOGRAM_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.Long>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are skipped
                        val value0 = if (nextHasValue()) { deserializeLong() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                ANOMALY_IS_PATTERN_LEVEL_SUPPRESSION_DESCRIPTOR.index -> builder.isPatternLevelSuppression = deserializeBoolean()
                ANOMALY_LAST_SEEN_DESCRIPTOR.index -> builder.lastSeen = deserializeLong()
                // Null elements are dropped rather than stored, so ["x", null, "y"] becomes ["x",
                // "y"] and the list can be shorter than the JSON array.
                ANOMALY_LOG_GROUP_ARN_LIST_DESCRIPTOR.index -> builder.logGroupArnList = deserializer.deserializeList(ANOMALY_LOG_GROUP_ARN_LIST_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Each non-null element is a nested object read by deserializeLogEventDocument on
                // the same deserializer; null elements are dropped as above.
                ANOMALY_LOG_SAMPLES_DESCRIPTOR.index -> builder.logSamples = deserializer.deserializeList(ANOMALY_LOG_SAMPLES_DESCRIPTOR) {
                    val col0 = mutableListOf<LogEvent>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeLogEventDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ANOMALY_PATTERN_ID_DESCRIPTOR.index -> builder.patternId = deserializeString()
                ANOMALY_PATTERN_REGEX_DESCRIPTOR.index -> builder.patternRegex = deserializeString()
                ANOMALY_PATTERN_STRING_DESCRIPTOR.index -> builder.patternString = deserializeString()
                // Same element handling as logSamples, but each object is read by
                // deserializePatternTokenDocument.
                ANOMALY_PATTERN_TOKENS_DESCRIPTOR.index -> builder.patternTokens = deserializer.deserializeList(ANOMALY_PATTERN_TOKENS_DESCRIPTOR) {
                    val col0 = mutableListOf<PatternToken>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializePatternTokenDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                ANOMALY_PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeString()
                // The raw string goes through State.fromValue, so the mapping from strings to
                // State values lives there, not here.
                ANOMALY_STATE_DESCRIPTOR.index -> builder.state = State.fromValue(deserializeString())
                ANOMALY_SUPPRESSED_DESCRIPTOR.index -> builder.suppressed = deserializeBoolean()
                ANOMALY_SUPPRESSED_DATE_DESCRIPTOR.index -> builder.suppressedDate = deserializeLong()
                ANOMALY_SUPPRESSED_UNTIL_DESCRIPTOR.index -> builder.suppressedUntil = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the final
    // builder contents.
    builder.correctErrors()
    return builder.build()
}
